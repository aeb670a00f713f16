/*
 * Persists the own sites and the favourites as JSON arrays in customs.json and favorites.json
 * under the app's files directory, and reads any site list file. Every read rebuilds the whole
 * list from disk and every write replaces the whole file, so callers load, change and save
 * complete lists. AppHolder.context must be set before the named files are used.
 */
package com.SolbeTia.defaults.browser;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedList;

import common.AppHolder;

/**
 * Keeps the user's own sites and the favourites as JSON files in the app's files; also reads the site list file.
 */
public final class SiteStorage {

    private static final Gson GSON = new Gson();

    private static File file(String name) {
        return new File(AppHolder.context.getFilesDir(), name);
    }

    /** The sites in a JSON file; an empty list when it is missing or unreadable. */
    public static LinkedList<SiteEntry> read(File file) {
        try {
            LinkedList<SiteEntry> list = GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8),
                    new TypeToken<LinkedList<SiteEntry>>() { }.getType());
            // Gson returns null for an empty file, so that case also becomes an empty list.
            return list == null ? new LinkedList<SiteEntry>() : list;
        } catch (IOException | RuntimeException e) {
            return new LinkedList<SiteEntry>();
        }
    }

    private static void write(String name, LinkedList<SiteEntry> list) {
        try {
            Files.write(file(name).toPath(), GSON.toJson(list).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failed write only prints the stack trace, and the caller is not told.
            e.printStackTrace();
        }
    }

    public static LinkedList<SiteEntry> loadCustoms() {
        return read(file("customs.json"));
    }

    public static void saveCustoms(LinkedList<SiteEntry> customs) {
        write("customs.json", customs);
    }

    public static LinkedList<SiteEntry> loadFavorites() {
        return read(file("favorites.json"));
    }

    public static void saveFavorites(LinkedList<SiteEntry> favorites) {
        write("favorites.json", favorites);
    }

    /** Removes the favourites with the entry's index and saves the rest. */
    public static void removeFavorite(LinkedList<SiteEntry> favorites, SiteEntry entry) {
        // Matching is by index, not by object, so a copy read from another file still removes the
        // stored favourite. All duplicates with that index are removed together.
        favorites.removeIf(f -> f.index == entry.index);
        saveFavorites(favorites);
    }
}
