// Stands in for the ads SDK's stored ad state, kept in shared preferences.
package util;

import android.content.Context;
import android.content.SharedPreferences;

public class AdStateStoreImpl implements AdStateStore {
    private final SharedPreferences prefs;

    public AdStateStoreImpl(Context context) {
        prefs = context.getSharedPreferences("ads_state", Context.MODE_PRIVATE);
    }

    public long getBackgroundTime() {
        return prefs.getLong("background_time", 0);
    }

    public long getBackgroundValue() {
        return prefs.getLong("background_value", -1);
    }

    public void setBackgroundTime(long time) {
        prefs.edit().putLong("background_time", time).apply();
    }

    public void setBackgroundValue(long value) {
        prefs.edit().putLong("background_value", value).apply();
    }
}
