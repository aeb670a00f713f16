// Stands in for Crashlytics' report JSON transform: a custom attribute is an object with a "key" and a "value".
package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.JsonReader;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Map;

public final class CrashlyticsReportJsonTransform {
    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }

    public static Map.Entry<String, String> parseCustomAttribute(JsonReader reader) throws IOException {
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
        // A missing key or value leaves null in the entry; Crashlytics' builder throws
        // IllegalStateException instead.
        return new AbstractMap.SimpleEntry<>(key, value);
    }
}
