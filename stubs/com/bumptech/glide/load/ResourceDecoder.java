// Stands in for Glide's ResourceDecoder.
package com.bumptech.glide.load;

/**
 * Declares no handles or decode method, unlike Glide's ResourceDecoder.
 */
public interface ResourceDecoder<T, R> {
}
