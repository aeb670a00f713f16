// Stands in for datatransport's Encoding: the name of an event payload's format.
package transport;

public final class DataFormat {
    public final String name;

    public DataFormat(String name) {
        this.name = name;
    }
}
