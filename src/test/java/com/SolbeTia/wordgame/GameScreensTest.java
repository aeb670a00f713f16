/*
 * Checks the word-game screens under Robolectric: the main screen's language list, each language's
 * game list, the game WebView, and how banner and native ads follow Preferences. Each test starts
 * from a fresh MainActivity built in launch, after clearing GamelistActivity's static native-ad
 * cache. Navigation is followed by hand: tap clicks a view and returns the intent it started, and
 * gameList and game build the next activity from that intent and drain the main looper.
 * visibleTexts collects the text of visible TextViews depth first, so the asserted lists depend on
 * layout order.
 */
package com.SolbeTia.wordgame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.SolbeTia.wordgame.activity.GameActivity;
import com.SolbeTia.wordgame.activity.GamelistActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.smaato.sdk.banner.widget.BannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.android.gms.ads.internal.client.x2_2;
import common.Preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {

    private MainActivity main;

    @Before
    public void launch() {
        // The cache is static, so without clearing it a native ad loaded in one test would be
        // shown in the next.
        GamelistActivity.nativeAdCache.clear();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the plain started intent if there is one, otherwise the intent started for a result;
     * every tap used here must start one of the two.
     */
    private Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null ? next : shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    private GamelistActivity gameList(int languageButton) {
        // Idling after setup lets posted work such as ad loading finish before the caller inspects
        // the list.
        GamelistActivity list = Robolectric.buildActivity(GamelistActivity.class, tap(main, languageButton)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private GameActivity game(Intent intent) {
        GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return game;
    }

    /**
     * Visits a parent before its children, in index order; a hidden view returns an empty list, so
     * its whole subtree is skipped.
     */
    private static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        // A Button is also a TextView, so button labels are collected too.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Back opens the bottom menu; its close item finishes the screen. */
    private static void closeThroughBackMenu(Activity activity) {
        // Back does not finish the screen itself; it shows a dialog whose only visible text must
        // be Close, and the clicked view is the first child of the content's first child, so this
        // follows that nesting.
        activity.onBackPressed();
        Dialog menu = ShadowDialog.getLatestDialog();
        ViewGroup items = (ViewGroup) menu.findViewById(android.R.id.content);
        assertEquals(Arrays.asList("Close"), visibleTexts(items));
        ((ViewGroup) items.getChildAt(0)).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainScreenShowsEveryLanguageAndTheMultipleGame() {
        // The order is the layout's top-to-bottom order: the heading first, the online game last.
        assertEquals(Arrays.asList("Choose the language of your word game", "Russian", "German", "Polish", "English", "Spanish",
                "French", "Italian", "Portuguese", "Word game in many languages (online)"), visibleTexts(main.findViewById(R.id.languages)));
    }

    @Test
    public void eachLanguageShowsExactlyItsGames() {
        // Each case gives the language button, the lang extra the game list must receive, and the
        // visible game titles in order; a newline in a title means that button shows two lines.
        Object[][] cases = {
                {R.id.lang_russian, "RUSSIAN", Arrays.asList("Russian word game")},
                {R.id.lang_german, "GERMAN", Arrays.asList("German word game", "German word game 2")},
                {R.id.lang_polish, "POLISH", Arrays.asList("Polish word game", "Polish word game 2")},
                {R.id.lang_english, "ENGLISH", Arrays.asList("English word game", "English word game 2\nguess the word", "English word game 3\n3/4/5/6/7 letters")},
                {R.id.lang_spanish, "SPANISH", Arrays.asList("Spanish word game")},
                {R.id.lang_french, "FRENCH", Arrays.asList("French word game")},
                {R.id.lang_italian, "ITALIAN", Arrays.asList("Italian word game")},
                {R.id.lang_portuguese, "PORTUGUESE", Arrays.asList("Portuguese word game")},
        };
        for (Object[] c : cases) {
            GamelistActivity list = gameList((Integer) c[0]);
            assertEquals(c[1], list.getIntent().getStringExtra("lang"));
            List<String> texts = visibleTexts(list.findViewById(android.R.id.content));
            // remove(Object) drops only the first match and does nothing when no banner text is
            // shown, so the comparison covers just the games and the close button.
            texts.remove("AdMob banner");
            // Copied because Arrays.asList is fixed-size, where add would throw.
            List<String> expected = new ArrayList<>((List<String>) c[2]);
            expected.add("Close");
            assertEquals(expected, texts);
        }
        // Two ways out of a game list: the close button, and back followed by the menu's Close.
        GamelistActivity list = gameList(R.id.lang_german);
        list.findViewById(R.id.closebutton).performClick();
        assertTrue(list.isFinishing());
        closeThroughBackMenu(gameList(R.id.lang_french));
    }

    @Test
    public void gameButtonPlaysTheBundledGame() throws Exception {
        GameActivity game = game(tap(gameList(R.id.lang_polish), R.id.polishButton2));
        ShadowWebView web = shadowOf(game.webView);
        // Bundled games load from the app-assets host under assets/games/ plus the game's folder
        // and index.html.
        String url = "https://appassets.androidplatform.net/assets/games/wPolish2/index.html";
        assertEquals(url, web.getLastLoadedUrl());
        // The client serves that URL from the packaged assets, so the page can be read back
        // through the response.
        WebResourceResponse page = web.getWebViewClient().shouldInterceptRequest(game.webView, url);
        assertEquals("text/html", page.getMimeType());
        assertTrue(new String(page.getData().readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Polish word game 2</h1>"));
        // The title follows load progress: below 100 it reads Loading..., and at 100 it becomes
        // Word Game.
        web.getWebChromeClient().onProgressChanged(game.webView, 40);
        assertEquals("Loading...", game.getTitle());
        web.getWebChromeClient().onProgressChanged(game.webView, 100);
        assertEquals("Word Game", game.getTitle());
        closeThroughBackMenu(game);

        game = game(tap(gameList(R.id.lang_english), R.id.englishButton3));
        // This folder name has an underscore before the number, unlike wPolish2.
        assertEquals("https://appassets.androidplatform.net/assets/games/wEnglish_3/index.html", shadowOf(game.webView).getLastLoadedUrl());
    }

    @Test
    public void multipleGameLoadsItsSite() {
        GameActivity game = game(tap(main, R.id.multiple_game));
        assertEquals("https://wordle.global/", shadowOf(game.webView).getLastLoadedUrl());
        // The online game gets a plain WebViewClient, so no asset interception applies to it.
        assertEquals(WebViewClient.class, shadowOf(game.webView).getWebViewClient().getClass());
    }

    /**
     * Lists the classes of the adView container's children in order; an empty list means no banner
     * was added.
     */
    private static List<Class<?>> banners(Activity activity) {
        LinearLayout container = activity.findViewById(R.id.adView);
        List<Class<?>> kinds = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) kinds.add(container.getChildAt(i).getClass());
        return kinds;
    }

    @Test
    public void bannersFollowThePreferences() {
        // Every step builds new screens after a preference changes, so each screen reads the
        // values at creation; by default both screens get an AdMob banner.
        assertEquals(Arrays.asList(AdView.class), banners(gameList(R.id.lang_italian)));
        assertEquals(Arrays.asList(AdView.class), banners(game(tap(gameList(R.id.lang_italian), R.id.italianButton))));
        // The smaato type switches both screens to the other banner class.
        Preferences.putString("ADMOB_TYPE", "smaato");
        assertEquals(Arrays.asList(BannerView.class), banners(gameList(R.id.lang_italian)));
        assertEquals(Arrays.asList(BannerView.class), banners(game(tap(main, R.id.multiple_game))));
        // ADMOB false removes the banner whatever the type.
        Preferences.putBoolean("ADMOB", false);
        assertEquals(Arrays.asList(), banners(gameList(R.id.lang_italian)));
        Preferences.putBoolean("ADMOB", true);
        // Each removal switch is reset before the next is tried, so each is shown to work on its
        // own.
        Preferences.putBoolean("ENABLEADS", false);
        assertEquals(Arrays.asList(), banners(gameList(R.id.lang_italian)));
        assertEquals(Arrays.asList(), banners(game(tap(main, R.id.multiple_game))));
        Preferences.putBoolean("ENABLEADS", true);
        Preferences.putBoolean("FORCEADSREMOVAL", true);
        assertEquals(Arrays.asList(), banners(gameList(R.id.lang_italian)));
        assertEquals(Arrays.asList(), banners(game(tap(main, R.id.multiple_game))));
        Preferences.putBoolean("FORCEADSREMOVAL", false);
        // REWARD holds an end time in milliseconds; one minute ahead of now is still in force.
        Preferences.putLong("REWARD", System.currentTimeMillis() + 60_000);
        assertEquals(Arrays.asList(), banners(gameList(R.id.lang_italian)));
        assertEquals(Arrays.asList(), banners(game(tap(main, R.id.multiple_game))));
    }

    @Test
    public void nativeAdShowsAndStaysHiddenOnceHidden() {
        // The native ad slot is used only with NATIVESHOW set.
        Preferences.putBoolean("NATIVESHOW", true);
        GamelistActivity list = gameList(R.id.lang_spanish);
        LinearLayout slot = list.findViewById(R.id.nativeads);
        NativeAdView ad = (NativeAdView) slot.getChildAt(0);
        assertEquals(View.VISIBLE, slot.getVisibility());
        // The loaded ad's headline equals the native ad unit id string.
        assertEquals(getString(R.string.native_ad_unit_id), ((TextView) ad.getHeadlineView()).getText().toString());
        // Loading the ad puts exactly one entry in the static cache.
        assertEquals(1, GamelistActivity.nativeAdCache.size());
        // Hiding affects only the view: the cache keeps its entry, yet a new list for the same
        // language adds no native ad view to the slot.
        ad.findViewById(R.id.hidebutton).performClick();
        assertEquals(View.GONE, ad.getVisibility());
        slot = gameList(R.id.lang_spanish).findViewById(R.id.nativeads);
        assertEquals(0, slot.getChildCount());
        assertEquals(1, GamelistActivity.nativeAdCache.size());
    }

    @Test
    public void cachedNativeAdWithoutMediaShows() {
        Preferences.putBoolean("NATIVESHOW", true);
        // An entry cached under key 0 with visibility VISIBLE is shown instead of loading; this ad
        // returns null for everything except its headline, media content included, and the list
        // must still show it.
        GamelistActivity.AdCacheEntry cached = new GamelistActivity.AdCacheEntry();
        cached.nativeAd = new NativeAd() {
            public String getAdvertiser() { return null; } public String getBody() { return null; } public String getCallToAction() { return null; }
            public String getHeadline() { return "No media"; } public Image getIcon() { return null; } public x2_2 getMediaContent() { return null; }
            public String getPrice() { return null; } public Double getStarRating() { return null; } public String getStore() { return null; }
        };
        cached.visibility = View.VISIBLE;
        GamelistActivity.nativeAdCache.put(0, cached);
        LinearLayout slot = gameList(R.id.lang_spanish).findViewById(R.id.nativeads);
        assertEquals("No media", ((TextView) ((NativeAdView) slot.getChildAt(0)).getHeadlineView()).getText().toString());
    }

    private String getString(int id) {
        return main.getString(id);
    }

    @Test
    public void assetResolverAnswersAssetsAndResourcesAndLeavesOtherUrls() throws Exception {
        // Requests to the app-assets host under res/ are answered from app resources with at least
        // one readable byte.
        GameActivity game = game(tap(gameList(R.id.lang_russian), R.id.russianButton));
        WebViewClient client = shadowOf(game.webView).getWebViewClient();
        WebResourceResponse res = client.shouldInterceptRequest(game.webView, "https://appassets.androidplatform.net/res/menu/option_bottom_alert_no_translate.xml");
        assertTrue(res.getData().read() >= 0);
        // The same asset path on any other host gets null, leaving the WebView to load it itself.
        assertNull(client.shouldInterceptRequest(game.webView, "https://example.org/assets/games/wRussian/index.html"));
    }
}
