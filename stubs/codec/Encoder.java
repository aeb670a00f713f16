// Stands in for an image library's Encoder.
package codec;

public interface Encoder<T> {
}
