/*
 * Holds the name of the app-specific C2D_MESSAGE permission string as a constant.
 */
package com.callarix.android.mimovistar.es;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "com.callarix.android.mimovistar.es.permission.C2D_MESSAGE";
    }
}
