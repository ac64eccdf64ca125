/*
 * Holds one custom permission name as a string constant for lookup.
 */
package com.pelvano.rentme;

public final class Manifest {
    public static final class permission { public static final String rentme = "getui.permission.GetuiService.com.yimi.rentme"; }
}
