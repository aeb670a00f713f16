// Stands in for datatransport's Priority of an event.
package transport;

public enum Urgency { DEFAULT, VERY_LOW, HIGHEST }
