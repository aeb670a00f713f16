/*
 * Checks what MainActivity does as it starts. It is pointed at local files through system
 * properties: remote values come from a properties-style file and remote files from a folder whose
 * modification times act as versions. A local AppServer answers whether the stored UID has ads
 * removed. start builds the activity and idles the main looper so posted start-up results are
 * applied. The helpers count AdView banners and open the game list or the other-apps screen
 * through the clicks that launch them. Properties and the shared ads state are reset after each
 * test because both outlive a single test.
 */
package com.SolbeTia.wordgame;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.SolbeTia.wordgame.activity.GamelistActivity;
import com.SolbeTia.wordgame.activity.OtherApplicationsFragment;
import com.SolbeTia.wordgame.activity.Settings;
import com.google.android.gms.ads.AdView;
import com.smaato.sdk.banner.widget.BannerView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import app.adapter.AdRemovalState;
import common.Preferences;
import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's start-up work: remote config, remote files and the server's ads-removal check. */
@RunWith(RobolectricTestRunner.class)
public class StartUpWorkTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clear() {
        // System properties last for the whole JVM, so one left set would feed this test's values
        // to the next.
        System.clearProperty("firebase.remoteconfig");
        System.clearProperty("storage.dir");
        // The state is static, so it is handed an empty map to keep one test's answer out of the
        // next.
        AdRemovalState.update(Collections.emptyMap());
    }

    static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks that start-up work posted to the main thread; without this the screen
        // would still be in its pre-start-up state.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static int adViews(View view) {
        // Depth-first count of AdView instances under view, the view itself included; a tree
        // holding one banner gives 1.
        int n = view instanceof AdView ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += adViews(((ViewGroup) view).getChildAt(i));
        }
        return n;
    }

    private int gameListBanners(MainActivity main) {
        Activity list = gameList(main);
        shadowOf(Looper.getMainLooper()).idle();
        return adViews(list.getWindow().getDecorView());
    }

    private void remoteValues(String text) throws Exception {
        // The TemporaryFolder rule deletes this file after the test.
        File values = folder.newFile();
        Files.writeString(values.toPath(), text);
        System.setProperty("firebase.remoteconfig", values.getPath());
    }

    @Test
    public void remoteValueThatRemovesAdsLeavesTheScreensWithoutBanners() throws Exception {
        remoteValues("ads_removed=true\n");
        MainActivity main = start();
        assertEquals(0, adViews(main.adContainer));
        assertEquals(0, gameListBanners(main));
    }

    @Test
    public void remoteValueThatKeepsAdsLeavesTheBanners() throws Exception {
        remoteValues("ads_removed=false\n");
        MainActivity main = start();
        assertEquals(1, adViews(main.adContainer));
        assertEquals(1, gameListBanners(main));
    }

    private static Activity gameList(MainActivity main) {
        // Each call consumes the next started intent, so the click must come first and a second
        // list needs a second click.
        main.findViewById(R.id.lang_english).performClick();
        return Robolectric.buildActivity(GamelistActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static int nativeAdPicture(Activity list) {
        // Reads the first child of the nativeads container; with no native ad view there this
        // throws instead of returning a visibility.
        return ((ViewGroup) list.findViewById(R.id.nativeads)).getChildAt(0).findViewById(R.id.ad_media).getVisibility();
    }

    @Test
    public void remoteAdSettingsShowTheNativeAdAndPickTheBanner() throws Exception {
        // The cache is static, so an ad cached by an earlier test would hide whether these remote
        // values took effect.
        GamelistActivity.nativeAdCache.clear();
        remoteValues("NATIVESHOW=true\nADMOB_TYPE=smaato\n");
        MainActivity main = start();
        Activity list = gameList(main);
        assertTrue(((ViewGroup) list.findViewById(R.id.adView)).getChildAt(0) instanceof BannerView);
        assertEquals(View.VISIBLE, nativeAdPicture(list));

        main.findViewById(R.id.settings).performClick();
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        // The click unchecks the box and turns the ad picture off, so the game list opened next
        // must hide its media view.
        Robolectric.buildActivity(Settings.class, settings).setup().get().findViewById(R.id.adspicture).performClick();
        assertEquals(View.GONE, nativeAdPicture(gameList(main)));
    }

    @Test
    public void remoteFilesAreFetchedWhenTheirTimeChanged() throws Exception {
        File bucket = folder.newFolder();
        File weblinks = new File(bucket, "web.enc");
        File newspaper = new File(bucket, "newspaper.enc");
        Files.writeString(weblinks.toPath(), "[{\"name\": \"Remote app 1\", \"link\": \"https://example.com/1\"}]");
        Files.writeString(newspaper.toPath(), "news 1");
        // These times are what the start-up work compares and then stores under the weblinks and
        // newspaper_web keys checked below.
        weblinks.setLastModified(1_700_000_000_000L);
        newspaper.setLastModified(1_700_000_001_000L);
        System.setProperty("storage.dir", bucket.getPath());
        File filesDir = RuntimeEnvironment.getApplication().getFilesDir();

        assertEquals("Remote app 1", firstOtherApp(start()));
        assertEquals("news 1", Files.readString(new File(filesDir, "newspaper.enc").toPath()));
        assertEquals(1_700_000_000_000L, Preferences.getLong("weblinks", 0));
        assertEquals(1_700_000_001_000L, Preferences.getLong("newspaper_web", 0));

        // Unchanged times download nothing; a changed time downloads again and stores the new time.
        Files.writeString(weblinks.toPath(), "[{\"name\": \"Remote app 2\", \"link\": \"https://example.com/2\"}]");
        Files.writeString(newspaper.toPath(), "news 2");
        // weblinks keeps its old time even though its content changed, so "Remote app 1" stays;
        // newspaper gets a new time and is fetched again.
        weblinks.setLastModified(1_700_000_000_000L);
        newspaper.setLastModified(1_700_000_002_000L);
        assertEquals("Remote app 1", firstOtherApp(start()));
        assertEquals("news 2", Files.readString(new File(filesDir, "newspaper.enc").toPath()));
        assertEquals(1_700_000_002_000L, Preferences.getLong("newspaper_web", 0));
    }

    private static String firstOtherApp(MainActivity main) {
        main.findViewById(R.id.other_apps).performClick();
        Activity others = Robolectric.buildActivity(OtherApplicationsFragment.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView list = others.findViewById(R.id.custom_list_view);
        View row = list.getAdapter().getView(0, null, list);
        return ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
    }

    private static MainActivity startWithId(String id) throws InterruptedException {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.SolbeTia.wordgame_preferences", 0);
        // Removing B lets the loop below tell a fresh answer from one left by an earlier run.
        prefs.edit().putString("UID", id).remove("B").commit();
        MainActivity main = start();
        // Until the check has answered and its thread, which then hands the screen its refresh, has ended.
        for (int i = 0; i < 200 && (!prefs.contains("B") || Thread.getAllStackTraces().values().stream()
                .anyMatch(trace -> Arrays.toString(trace).contains("lambda$startUpWork"))); i++) {
            Thread.sleep(25);
        }
        // Applies the refresh that the check thread posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void serverAdsRemovalCheckAnswersForTheKnownIdOnly() throws Exception {
        AppServer server = new AppServer();
        server.adsRemovedIds.add("known-id");
        server.start();
        try {
            MainActivity unknown = startWithId("unknown-id");
            // Each default is the opposite of the expected value, so a missing key fails as surely
            // as a wrong one.
            assertFalse(Preferences.getBoolean("FORCEADSREMOVAL", true));
            assertFalse(Preferences.getBoolean("B", true));
            assertEquals(View.VISIBLE, unknown.adContainer.getVisibility());

            MainActivity known = startWithId("known-id");
            assertTrue(Preferences.getBoolean("FORCEADSREMOVAL", false));
            assertTrue(Preferences.getBoolean("B", false));
            assertEquals(View.GONE, known.adContainer.getVisibility());
            assertEquals(0, gameListBanners(known));
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server running for
            // later tests.
            server.stop();
        }
    }
}
