// Stands in for datatransport's Priority; stored as its ordinal.
package priority;

public enum Priority { DEFAULT, VERY_LOW, HIGHEST }
