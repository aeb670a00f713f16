// Stands in for an image library's ResourceDecoder.
package codec;

public interface Decoder<T, R> {
}
