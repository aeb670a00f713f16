/*
 * Drives the messaging service with push intents, then reads back what the notification manager
 * shows and what was written to the files directory. Each push call builds an intent, starts the
 * service once and returns whatever notification sits under one fixed id, so every call sees the
 * latest post. text pulls one extra out of a notification as a string. The single test must run in
 * order: a plain message, then an encoded one with no title, then a test message that must leave
 * everything unchanged.
 */
package com.SolbeTia.wordgame;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.SolbeTia.wordgame.utils.MessageInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import common.AppHolder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private static Notification push(String title, String body, boolean encoded) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "sender").putExtra("gcm.notification.body", body);
        if (title != null) message.putExtra("gcm.notification.title", title);
        if (encoded) message.putExtra("ENC", "1");
        // startCommand(0, 1) hands the intent over synchronously, so the notification must already
        // be posted when it returns.
        Robolectric.buildService(MessageInterface.class, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns null if nothing was posted under that id, and text would then throw.
        return shadowOf(manager).getNotification(211951);
    }

    private static String text(Notification n, String key) {
        // A missing extra makes getCharSequence return null and this line throw, so the test fails
        // instead of comparing null.
        return n.extras.getCharSequence(key).toString();
    }

    @Test
    public void pushMessagesBecomeNotificationsThatOpenTheMainScreen() throws Exception {
        AppHolder.context = null;
        Notification plain = push("New games", "Two new word games", false);
        assertEquals("New games", text(plain, Notification.EXTRA_TITLE));
        assertEquals("Two new word games", text(plain, Notification.EXTRA_TEXT));
        File stored = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notification.ska");
        // The body is stored JSON-quoted, so the file holds the quotes as well.
        assertEquals("\"Two new word games\"", Files.readString(stored.toPath()));
        Intent tap = shadowOf(plain.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());

        String encoded = Base64.encodeToString("Neue Spiele".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        // No title is given and ENC is set, so the body must be Base64-decoded and the title falls
        // back to "Word Game".
        Notification decoded = push(null, encoded, true);
        assertEquals("Word Game", text(decoded, Notification.EXTRA_TITLE));
        assertEquals("Neue Spiele", text(decoded, Notification.EXTRA_TEXT));

        // A test message is dropped: the shown notification and the stored body stay as they were.
        assertEquals("Neue Spiele", text(push("T", "a test message", false), Notification.EXTRA_TEXT));
        assertEquals("\"Neue Spiele\"", Files.readString(stored.toPath()));
    }
}
