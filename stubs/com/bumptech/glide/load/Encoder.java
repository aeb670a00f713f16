// Stands in for Glide's Encoder.
package com.bumptech.glide.load;

/**
 * Declares no encode method, unlike Glide's Encoder.
 */
public interface Encoder<T> {
}
