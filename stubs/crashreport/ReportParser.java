// Stands in for Crashlytics' report JSON parser: an entry is an object with a "key" and a "value".
package crashreport;

import android.util.JsonReader;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Map;

public final class ReportParser {
    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }

    public static Map.Entry<String, String> parseEntry(JsonReader reader) throws IOException {
        String key = null;
        String value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                key = reader.nextString();
            } else if (name.equals("value")) {
                value = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return new AbstractMap.SimpleEntry<>(key, value);
    }
}
