package com.soltanex.dinamalartab;

/**
 * Only the type of an unused field in help.
 */
public class DrawView {
}
