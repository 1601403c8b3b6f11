/*
 * Declares the package-scoped C2D_MESSAGE permission name as a string constant.
 */
package com.syviro.Archenia_KR;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.syviro.Archenia_KR.permission.C2D_MESSAGE";
    }
}
