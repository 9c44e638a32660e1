/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package com.free.now.cash.cashnow;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "com.free.now.cash.cashnow.permission.C2D_MESSAGE";
    }
}
