/*
 * Opens Settings and OtherApplicationsFragment the way the main screen does, by clicking its
 * button and building the activity from the intent it started. It then checks what they show and
 * what they write to Preferences. Every test gets a fresh MainActivity after usageThreshold is
 * zeroed. Preferences written in one step stay visible to screens opened later in the same test,
 * and several tests rely on that. firstRow reduces the other-apps list to one string: row count,
 * first title, first link, and the action and data of the intent a tap starts.
 */
package com.SolbeTia.wordgame.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.SolbeTia.wordgame.MainActivity;
import com.SolbeTia.wordgame.R;
import com.google.android.gms.ads.AdView;
import com.smaato.sdk.banner.widget.BannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import common.AppHolder;
import common.Preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndOtherAppsTest {

    private MainActivity main;

    @Before
    public void launch() {
        // The config is static, so a threshold left by the visibility cases would otherwise carry
        // into the next launch.
        AppHolder.config.usageThreshold = 0;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Settings openSettings() {
        main.findViewById(R.id.settings).performClick();
        // Settings is started for a result, so its intent is taken from the for-result queue
        // rather than getNextStartedActivity.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(Settings.class, intent).setup().get();
    }

    private OtherApplicationsFragment openOtherApps() {
        main.findViewById(R.id.other_apps).performClick();
        OtherApplicationsFragment others = Robolectric.buildActivity(OtherApplicationsFragment.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Idling lets work posted during set-up finish before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        return others;
    }

    @Test
    public void settingsShowsVersionUidAndTogglesThatAreKeptAndClosesWithItsResult() {
        Preferences.putString("UID", "user-42");
        Settings settings = openSettings();
        assertEquals("Version 1.0", ((TextView) settings.findViewById(R.id.version)).getText().toString());
        assertEquals("user-42", ((EditText) settings.findViewById(R.id.uuid)).getText().toString());
        CheckBox adsPicture = settings.findViewById(R.id.adspicture);
        CheckBox webLinks = settings.findViewById(R.id.weblinks);
        // With no stored preference, both boxes start checked.
        assertTrue(adsPicture.isChecked() && webLinks.isChecked());
        adsPicture.performClick();
        webLinks.performClick();
        assertFalse(Preferences.getBoolean("SHOWADSPICTURE", true));
        assertFalse(Preferences.getBoolean("SHOWWEBLINKS", true));
        Settings reopened = openSettings();
        assertFalse(((CheckBox) reopened.findViewById(R.id.adspicture)).isChecked());
        assertFalse(((CheckBox) reopened.findViewById(R.id.weblinks)).isChecked());

        reopened.findViewById(R.id.closeButton).performClick();
        assertTrue(reopened.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reopened).getResultCode());
        // The result intent names the page that closed, here "settings".
        assertEquals("settings", shadowOf(reopened).getResultIntent().getStringExtra("page"));
    }

    @Test
    public void webLinksBoxShowsOnlyWhileUsageIsAboveAPositiveThreshold() {
        // Each row is {usageThreshold, USAGE_COUNT, expected visibility}: a zero threshold hides
        // the box even at 10 uses, 5 uses against a threshold of 5 is not above it, and 6 is.
        long[][] cases = {{0, 10, View.GONE}, {5, 5, View.GONE}, {5, 6, View.VISIBLE}};
        for (long[] c : cases) {
            AppHolder.config.usageThreshold = c[0];
            Preferences.putLong("USAGE_COUNT", c[1]);
            // c[2] is a long, so this compares longs; View.GONE and View.VISIBLE widen to long
            // unchanged.
            assertEquals(c[2], openSettings().findViewById(R.id.weblinks).getVisibility());
        }
    }

    @Test
    public void notificationBoxRequestsThePermissionAndIsSetBackWhenUnchecked() {
        Settings settings = openSettings();
        CheckBox box = settings.findViewById(R.id.notification);
        assertFalse(box.isChecked());
        box.performClick();
        // The click only asks for POST_NOTIFICATIONS; the box then follows the answer given to
        // onRequestPermissionsResult.
        String[] asked = shadowOf(settings).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked[0]);
        int requestCode = shadowOf(settings).getLastRequestedPermission().requestCode;
        // The result is delivered by hand with the recorded request code; a denial leaves the box
        // unchecked.
        settings.onRequestPermissionsResult(requestCode, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(box.isChecked());
        box.performClick();
        settings.onRequestPermissionsResult(requestCode, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(box.isChecked());
        // Once permission has been granted, a click that would uncheck the box leaves it checked.
        box.performClick();
        assertTrue(box.isChecked());
    }

    @Test
    public void bannersFollowTheAdPreferences() {
        LinearLayout container = openSettings().findViewById(R.id.adView);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        // Preferences persist for the rest of the test, so every later screen sees this value and
        // the ENABLEADS change below.
        Preferences.putString("ADMOB_TYPE", "smaato");
        container = openOtherApps().findViewById(R.id.adView);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof BannerView);
        Preferences.putBoolean("ENABLEADS", false);
        assertEquals(0, ((LinearLayout) openSettings().findViewById(R.id.adView)).getChildCount());
        assertEquals(0, ((LinearLayout) openOtherApps().findViewById(R.id.adView)).getChildCount());
    }

    private static String firstRow(OtherApplicationsFragment others) {
        ListView list = others.findViewById(R.id.custom_list_view);
        ListAdapter adapter = list.getAdapter();
        View row = adapter.getView(0, null, list);
        // The tap must start an activity; if it starts none, opened is null and building the
        // string throws.
        row.performClick();
        Intent opened = shadowOf(others).getNextStartedActivity();
        return adapter.getCount() + " " + ((TextView) row.findViewById(android.R.id.text1)).getText()
                + " " + ((TextView) row.findViewById(android.R.id.text2)).getText()
                + " " + opened.getAction() + " " + opened.getData();
    }

    @Test
    public void otherAppsListsTheDownloadedFileOrElseTheBundledListAndARowOpensItsLink() throws Exception {
        // The bundled list has one entry; its title and link fill text1 and text2, and a tap views
        // that link.
        String bundled = "1 Word game https://example.com/wordgame " + Intent.ACTION_VIEW + " https://example.com/wordgame";
        assertEquals(bundled, firstRow(openOtherApps()));
        File downloaded = new File(main.getFilesDir(), "web.enc");
        Files.write(downloaded.toPath(), "[{\"name\":\"Quiz\",\"link\":\"https://example.com/quiz\"},{\"name\":\"Maze\",\"link\":\"https://example.com/maze\"}]".getBytes(StandardCharsets.UTF_8));
        String quiz = "https://example.com/quiz";
        assertEquals("2 Quiz " + quiz + " " + Intent.ACTION_VIEW + " " + quiz, firstRow(openOtherApps()));
        // Unparseable JSON in web.enc makes the screen fall back to the bundled list instead of
        // showing nothing.
        Files.write(downloaded.toPath(), "{\"broken\":".getBytes(StandardCharsets.UTF_8));
        OtherApplicationsFragment others = openOtherApps();
        assertEquals(bundled, firstRow(others));
        others.findViewById(R.id.closeButton).performClick();
        assertTrue(others.isFinishing());
    }
}
