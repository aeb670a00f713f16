// Stands in for datatransport's Transport.
package transport;

public interface Sender {
}
