// Stands in for datatransport's Priority; stored as its ordinal.
package com.google.android.datatransport;

public enum Priority { DEFAULT, VERY_LOW, HIGHEST }
