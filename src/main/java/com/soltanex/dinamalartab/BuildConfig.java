package com.soltanex.dinamalartab;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
