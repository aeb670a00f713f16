/*
 * Exercises MainActivity's dialogs: the support-mail form with its checks and resend cooldown, the
 * update prompt with its two install paths, and the notification permission rationale. Tests that
 * need the back end start their own AppServer and stop it in finally, so a failed assertion still
 * frees it. The update test points firebase.remoteconfig at a temporary file of key=value lines
 * and flips AppHolder.updateConfig.useDirectDownload. Both are global, so clear undoes them after
 * each test.
 */
package com.SolbeTia.wordgame;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import common.AppHolder;
import server.AppServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's dialogs: support mail, update prompt, notification permission. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenDialogsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clear() {
        System.clearProperty("firebase.remoteconfig");
        AppHolder.updateConfig.useDirectDownload = false;
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /**
     * Resets toasts first so an older toast cannot end the wait, then polls up to 200 times, 25 ms
     * apart (about 5 seconds), draining the main looper; it returns null if no toast came, which
     * fails the caller's assertEquals.
     */
    private static String toastAfter(Runnable tap) throws InterruptedException {
        ShadowToast.reset();
        tap.run();
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void supportMailChecksItsFieldsSendsAndWaitsOutTheCooldown() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            MainActivity main = StartUpWorkTest.start();
            main.findViewById(R.id.support_mail).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            Button send = dialog.findViewById(R.id.mail_send);
            type(dialog, R.id.mail_message, "Hello");
            // The counter shows the message length over 500: Hello gives 5.
            assertEquals("5/500", ((TextView) dialog.findViewById(R.id.mail_counter)).getText().toString());

            // The checks fire one at a time in this order: the addresses must match (case does not
            // matter, as the second try passes), then a subject, then a message that is not only
            // whitespace.
            type(dialog, R.id.mail_address, "ann@example.org");
            type(dialog, R.id.mail_address_again, "bob@example.org");
            assertEquals("The e-mail addresses do not match", toastAfter(send::performClick));
            type(dialog, R.id.mail_address_again, "ANN@example.org");
            assertEquals("Please provide a subject", toastAfter(send::performClick));
            type(dialog, R.id.mail_subject, "Game 2");
            type(dialog, R.id.mail_message, "  ");
            assertEquals("Please enter your message", toastAfter(send::performClick));
            type(dialog, R.id.mail_message, "Hello");
            assertEquals("Your message has been sent", toastAfter(send::performClick));

            // The server receives the address, subject, message, user id and language tag under
            // one-letter keys.
            Map<String, String> mail = server.mails.get(0);
            assertEquals("ann@example.org|Game 2|Hello|" + main.userId + "|" + main.languageTag,
                    mail.get("z") + "|" + mail.get("l") + "|" + mail.get("m") + "|" + mail.get("u") + "|" + mail.get("t"));
            // After sending, the button is disabled with a countdown label; 181 seconds of looper
            // time re-enable it and restore the label.
            assertFalse(send.isEnabled());
            assertTrue(send.getText().toString().startsWith("Send ["));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181));
            assertTrue(send.isEnabled());
            assertEquals("Send", send.getText().toString());

            // The server keeps no mail without an address and answers that it was not sent.
            type(dialog, R.id.mail_address, "nobody");
            type(dialog, R.id.mail_address_again, "nobody");
            assertEquals("Your message could not be sent", toastAfter(send::performClick));
            // The mail count stays at the one earlier message.
            assertEquals(1, server.mails.size());
            dialog.findViewById(R.id.mail_close).performClick();
            assertFalse(dialog.isShowing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void updatePromptDownloadsTheApkOrOpensTheStorePage() throws Exception {
        // latest_version=2 in the remote config makes the update prompt appear at start.
        File values = folder.newFile();
        Files.writeString(values.toPath(), "latest_version=2\n");
        System.setProperty("firebase.remoteconfig", values.getPath());
        AppServer server = new AppServer();
        // The server offers these three bytes as the APK download.
        server.updates.put("wordgame.apk", new byte[]{1, 2, 3});
        server.start();
        try {
            AppHolder.updateConfig.useDirectDownload = true;
            MainActivity main = StartUpWorkTest.start();
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Update available", shadowOf(prompt).getTitle().toString());
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The download runs in the background, so the install intent is polled for on the
            // application for up to about 5 seconds.
            Intent install = null;
            for (int i = 0; i < 200 && install == null; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
                install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // The install intent carries the APK MIME type and points at a file holding exactly
            // the served bytes.
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(install.getData().getPath()).toPath()));

            // With direct download off, the positive button opens the app's store page instead.
            AppHolder.updateConfig.useDirectDownload = false;
            main = StartUpWorkTest.start();
            prompt = ShadowAlertDialog.getLatestAlertDialog();
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("market://details?id=com.SolbeTia.wordgame", shadowOf(main).getNextStartedActivity().getDataString());

            // No app can open the store page: the update is given up, and the app keeps running.
            main = StartUpWorkTest.start();
            // checkActivities(true) makes starting an intent no app can handle throw; the app must
            // absorb that and record no start, and the switch is turned off again for the rest of
            // the test.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
            assertEquals(null, shadowOf(main).getNextStartedActivity());

            main = StartUpWorkTest.start();
            prompt = ShadowAlertDialog.getLatestAlertDialog();
            // The negative button closes the prompt and starts nothing.
            prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(prompt.isShowing());
            assertEquals(null, shadowOf(main).getNextStartedActivity());
        } finally {
            server.stop();
        }
    }

    @Test
    public void notificationPermissionRationaleLaunchesTheRequest() {
        MainActivity main = StartUpWorkTest.start();
        // Without the permission a rationale comes first, and its positive button leads to the
        // POST_NOTIFICATIONS request.
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Notifications", shadowOf(rationale).getTitle().toString());
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[]{"android.permission.POST_NOTIFICATIONS"}, shadowOf(main).getLastRequestedPermission().requestedPermissions);

        // The reset clears the earlier rationale, so a null here shows that a start with the
        // permission granted opens no dialog.
        ShadowAlertDialog.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        StartUpWorkTest.start();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }
}
