/*
 * Wraps a MainActivity as an ActivityCallback, so the registry's callback type can carry the
 * activity.
 */
package app.callbacks;

import com.SolbeTia.wordgame.MainActivity;

import events.CallbackRegistry;

public final class ActivityCallbackHolder implements CallbackRegistry.Callbacks.ActivityCallback {
    public final MainActivity activity;

    public ActivityCallbackHolder(MainActivity activity) { this.activity = activity; }
}
