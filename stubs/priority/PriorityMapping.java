// Stands in for datatransport's PriorityMapping: stored value to Priority.
package priority;

public final class PriorityMapping {
    public static Priority fromValue(int value) {
        return Priority.values()[value];
    }
}
