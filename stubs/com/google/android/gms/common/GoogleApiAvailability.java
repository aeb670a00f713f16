// Stand-in for Play services' GoogleApiAvailability.
package com.google.android.gms.common;

/**
 * Gives the one shared instance.
 */
public class GoogleApiAvailability {

    private static final GoogleApiAvailability instance = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return instance;
    }
}
