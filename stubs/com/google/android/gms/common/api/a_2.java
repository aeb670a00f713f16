// Stand-in for Play services' Api and its Client type.
package com.google.android.gms.common.api;

public class a_2 {
    public interface e_2 {
    }
}
