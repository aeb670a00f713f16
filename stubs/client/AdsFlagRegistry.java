// Stands in for the ads SDK's flag registry: values set for flags, else each flag's default.
package client;

import com.google.android.gms.internal.ads.fi;

import java.util.HashMap;
import java.util.Map;

public final class AdsFlagRegistry {
    public static final AdsFlagRegistry instance = new AdsFlagRegistry();

    public final Flags flags = new Flags();

    public static final class Flags {
        public final Map<fi, Object> values = new HashMap<>();

        public Object get(fi flag) {
            return values.containsKey(flag) ? values.get(flag) : flag.b;
        }
    }
}
