/*
 * Answers whether ads are off from two sources: a config flag cached in a static field by update,
 * and a reward end time read from Preferences on each call.
 */
package app.adapter;

import java.util.Map;

import common.Preferences;

/**
 * Whether ads are taken away for now: by the remote config value "ads_removed" (handed in by update) or by an
 * earned reward whose end time (REWARD, epoch milliseconds) has not passed yet.
 */
public final class AdRemovalState {
    public static final String KEY = "ads_removed";

    private static boolean removedByConfig;

    public static void update(Map<String, ?> values) {
        Object value = values.get(KEY);
        // Any non-null value is turned to text and trimmed, so Boolean true and " TRUE " both
        // count; a missing key or other text resets the flag to false.
        removedByConfig = value != null && Boolean.parseBoolean(String.valueOf(value).trim());
    }

    public static boolean isRemoved() {
        return removedByConfig || Preferences.getLong("REWARD", 0L) > System.currentTimeMillis();
    }

    /** A native ad may show unless the caller already knows ads are removed, or they are. */
    public static boolean isNativeAdAllowed(boolean removed) {
        return !removed && !isRemoved();
    }
}
