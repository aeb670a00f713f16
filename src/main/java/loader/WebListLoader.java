/*
 * Reads a JSON array from a stream into Item objects with Gson, appends them to a public list and
 * returns a boolean for success.
 */
package loader;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the list of other apps: a JSON array of entries, each with a name and a link.
 */
public final class WebListLoader {

    public static final class Item {
        public String name;
        public String link;
    }

    /**
     * Entries build up across calls to parse; nothing here clears the list.
     */
    public final List<Item> items = new ArrayList<>();

    /** Adds the entries read from the stream; false when the stream does not hold a list of entries. */
    public boolean parse(InputStream inputStream) {
        try (InputStreamReader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)) {
            Item[] read = new Gson().fromJson(reader, Item[].class);
            // Gson returns null when the stream holds no JSON at all, and that counts as failure.
            if (read == null) {
                return false;
            }
            // The whole array is parsed before this loop runs, so a malformed stream adds no
            // entries. A JSON null element would be added as a null Item.
            for (Item item : read) {
                items.add(item);
            }
            return true;
        } catch (JsonParseException | java.io.IOException e) {
            return false;
        }
    }
}
