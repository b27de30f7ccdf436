/*
 * Holds the app's own C2D_MESSAGE permission name as a string constant.
 */
package com.soltanex.dinamalartab;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.soltanex.dinamalartab.permission.C2D_MESSAGE";
    }
}
