/*
 * An empty PlainCallback that adds no behaviour of its own.
 */
package app.callbacks;

import events.CallbackRegistry;

public final class NoOpCallback implements CallbackRegistry.Callbacks.PlainCallback {
}
