/*
 * Holds the package-scoped C2D_MESSAGE permission name as a string constant.
 */
package ru.lanrelio.interpol;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE= "ru.lanrelio.interpol.permission.C2D_MESSAGE";
    }
}
