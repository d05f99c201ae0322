/*
 * Declares the app's C2D_MESSAGE permission name as a constant string.
 */
package com.galrolin.motordetariffapp;

public final class Manifest {
    public final static class permission {
        public static final String C2D_MESSAGE="com.galrolin.motordetariffapp.permission.C2D_MESSAGE";
    }
}
