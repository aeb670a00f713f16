/*
 * Robolectric tests that drive the site browser the way a user does, from the main screen's button
 * to the list, the favourites and own-site tabs, the floating menu, popups, row icons and the
 * separate page browser. Before each test, serveStorage points the storage.dir property at a
 * temporary folder and writes the site list there, and serve also stamps each file's modified
 * time. The icon test shows that this time is what decides whether a file is fetched again. Each
 * test builds a fresh BActivity through openBrowser. Each test then idles the main looper so that
 * posted work finishes before the list rows are read.
 */
package com.SolbeTia.defaults.browser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.SolbeTia.wordgame.MainActivity;
import com.SolbeTia.wordgame.R;
import com.SolbeTia.wordgame.activity.BrowserActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import common.Preferences;

@RunWith(RobolectricTestRunner.class)
public class SiteBrowserTest {

    /**
     * Two sites: the first has a script for the page browser to run; the second carries the extra
     * that the icon test's cached file name is built from.
     */
    private static final String SITES = "[{'title':'Daily','link':'http://daily.test/','extra':'DAILY','index':1,"
            + "'scripts':['document.title=1']},{'title':'US news','link':'http://us.test/','extra':'USA','index':2}]";

    /**
     * Gives each test its own folder, so favourites, own sites and cached files from one test
     * don't leak into the next.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File bucket;

    @Before
    public void serveStorage() throws IOException {
        bucket = tmp.newFolder("bucket");
        // The tests rely on this property leading the app to the bucket folder, so files written
        // through serve are what the activities load.
        System.setProperty("storage.dir", bucket.getPath());
        // Time 1000 is the starting stamp; the floating-menu test later serves a new list at 2000
        // to show a changed time being picked up.
        serve("newspaper.enc", SITES.getBytes(StandardCharsets.UTF_8), 1000L);
    }

    private File serve(String path, byte[] bytes, long time) throws IOException {
        File file = new File(bucket, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        // The modified time is the version the app compares against: the icon test serves new
        // bytes under an unchanged time and expects them to be ignored.
        file.setLastModified(time);
        return file;
    }

    private BActivity openBrowser() {
        // Goes through MainActivity and its button so the intent and any start-up work match a
        // real launch, rather than building BActivity directly.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.site_browser).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        BActivity browser = Robolectric.buildActivity(BActivity.class, next).setup().get();
        // Loading may be posted to the main looper; without this idle the list could still be
        // empty when the test counts it.
        idle();
        return browser;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(BActivity browser, int position) {
        // Rows exist only after layout, so the looper is idled before getChildAt; positions are
        // those of visible children.
        idle();
        return browser.siteListView.getChildAt(position);
    }

    private static int shown(BActivity browser) {
        return browser.siteListView.getAdapter().getCount();
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null when no view in the tree matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Message popupRequest(WebView webView) {
        // Stands in for the message that a WebView passes to onCreateWindow: its handler is on the
        // main looper and its obj is a WebViewTransport that the client must fill in.
        Message message = Message.obtain(new Handler(Looper.getMainLooper()));
        message.obj = webView.new WebViewTransport();
        return message;
    }

    @Test
    public void listsOpensStarsAndFiltersFavourites() {
        BActivity browser = openBrowser();
        // Both served sites are listed on the default tab.
        assertEquals(2, shown(browser));
        browser.siteListView.performItemClick(row(browser, 0), 0, 0);
        assertEquals("http://daily.test/", shadowOf(browser.webView).getLastLoadedUrl());
        // Stars both rows, so unchecking one filter can later leave exactly one favourite visible:
        // 2 shown, then 1.
        row(browser, 0).findViewById(R.id.imageFavs).performClick();
        row(browser, 1).findViewById(R.id.imageFavs).performClick();
        browser.findViewById(R.id.tab_favourites).performClick();
        assertEquals(2, shown(browser));
        ((CompoundButton) withText(browser.filters, "US")).setChecked(false);
        assertEquals(1, shown(browser));

        // A fresh activity must restore the unchecked filter, and unstarring the one visible
        // favourite must empty the list while storage still keeps the hidden one, so the count
        // goes from 2 stored to 1.
        BActivity again = openBrowser();
        again.findViewById(R.id.tab_favourites).performClick();
        assertFalse(((CompoundButton) withText(again.filters, "US")).isChecked());
        assertEquals(1, shown(again));
        row(again, 0).findViewById(R.id.imageFavs).performClick();
        assertEquals(0, again.siteListView.getCount());
        assertEquals(0, shown(again));
        assertEquals(1, SiteStorage.loadFavorites().size());
    }

    @Test
    public void addsAndDeletesOwnSite() {
        BActivity browser = openBrowser();
        browser.findViewById(R.id.add_site).performClick();
        Button add = browser.addSiteDialog.findViewById(R.id.site_add);
        browser.titleInput.setText("Mine");
        browser.urlInput.setText("mine.test");
        // With title and URL filled but the type empty, Add stays disabled; filling the third
        // field enables it.
        assertFalse(add.isEnabled());
        browser.typeInput.setText("xe");
        assertTrue(add.isEnabled());
        add.performClick();
        assertFalse(browser.addSiteDialog.isShowing());
        assertEquals("http://mine.test", ((SiteEntry) browser.siteListView.getAdapter().getItem(0)).link);

        // A new activity proves the own site was saved; deleting it must clear both the list and
        // the stored customs.
        BActivity again = openBrowser();
        again.findViewById(R.id.tab_own).performClick();
        assertEquals(1, shown(again));
        row(again, 0).findViewById(R.id.delete).performClick();
        assertEquals(0, shown(again));
        assertTrue(SiteStorage.loadCustoms().isEmpty());
    }

    @Test
    public void floatingMenuActsOnPageAndList() throws IOException {
        BActivity browser = openBrowser();
        browser.siteListView.performItemClick(row(browser, 1), 1, 1);
        ShadowWebView web = shadowOf(browser.webView);
        // The bottom margin is recorded before the menu opens, so the test can check that closing
        // the menu restores it.
        int margin = ((ViewGroup.MarginLayoutParams) browser.menuButtonTop.getLayoutParams()).bottomMargin;
        browser.menuButton.performClick();
        assertEquals(View.VISIBLE, browser.menuButtonTop.getVisibility());
        browser.menuButton.performClick();
        assertEquals(View.INVISIBLE, browser.menuButtonTop.getVisibility());
        assertEquals(margin, ((ViewGroup.MarginLayoutParams) browser.menuButtonTop.getLayoutParams()).bottomMargin);

        // Two history entries let both back and forward take place; the loop opens the menu before
        // each action and expects every action to close it.
        web.pushEntryToHistory("http://us.test/a");
        web.pushEntryToHistory("http://us.test/b");
        View[] actions = {browser.menuButtonLeft, browser.menuButtonUp, browser.menuButtonTop};
        for (View action : actions) {
            browser.menuButton.performClick();
            action.performClick();
            assertFalse(browser.menuOpen);
        }
        // Together the three actions call back, forward and reload once each.
        assertEquals(1, web.getGoBackInvocations());
        assertEquals(1, web.getGoForwardInvocations());
        assertEquals(1, web.getReloadInvocations());
        // After navigating away, the up-left action must load the chosen site's link again.
        browser.webView.loadUrl("http://elsewhere.test/");
        browser.menuButton.performClick();
        browser.menuButtonUpLeft.performClick();
        assertEquals("http://us.test/", web.getLastLoadedUrl());
        // A new list with a later time (2000) and one entry; starting MainActivity again sets off
        // the refresh, then the top-left action reloads the list and hides itself.
        serve("newspaper.enc", "[{'title':'Only','extra':'AD','index':3}]".getBytes(StandardCharsets.UTF_8), 2000L);
        Robolectric.setupActivity(MainActivity.class);
        browser.menuButton.performClick();
        browser.menuButtonTopLeft.performClick();
        assertEquals(1, shown(browser));
        assertEquals(View.INVISIBLE, browser.menuButtonTopLeft.getVisibility());
    }

    @Test
    public void popupsFollowTheSitePermission() {
        BActivity browser = openBrowser();
        browser.siteListView.performItemClick(row(browser, 1), 1, 1);
        WebChromeClient chrome = shadowOf(browser.webView).getWebChromeClient();

        // With no stored choice for the site, the popup is refused and a prompt is shown; choosing
        // to allow it stores TRUE under the site's link.
        assertFalse(chrome.onCreateWindow(browser.webView, false, true, popupRequest(browser.webView)));
        Dialog prompt = ShadowDialog.getLatestDialog();
        withText(prompt.getWindow().getDecorView(), "Allow popups on this site").performClick();
        assertEquals(Boolean.TRUE, browser.popupPermissions.get("http://us.test/"));

        Message request = popupRequest(browser.webView);
        // Once allowed, the client accepts, hands popupWebView back through the transport and
        // shows it in popupDialog; onCloseWindow dismisses that dialog.
        assertTrue(chrome.onCreateWindow(browser.webView, false, true, request));
        assertSame(browser.popupWebView, ((WebView.WebViewTransport) request.obj).getWebView());
        assertTrue(browser.popupDialog.isShowing());
        chrome.onCloseWindow(browser.popupWebView);
        assertFalse(browser.popupDialog.isShowing());

        browser.siteListView.performItemClick(row(browser, 0), 0, 0);
        chrome.onCreateWindow(browser.webView, false, true, popupRequest(browser.webView));
        // Refusing on the other site must make later requests fail silently: no new dialog
        // appears, and the switch shows the refused state.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Refuse popups on this site").performClick();
        Dialog latest = ShadowDialog.getLatestDialog();
        assertFalse(chrome.onCreateWindow(browser.webView, false, true, popupRequest(browser.webView)));
        assertSame(latest, ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, browser.popupSwitch.getVisibility());
        assertFalse(browser.popupSwitch.isChecked());
    }

    @Test
    public void rowIconsAreFetchedAgainOnlyWhenTheirTimeChanges() throws IOException {
        // Two different colours give different bytes, so the cached file's content tells which
        // fetch happened.
        byte[] red = png(Color.RED), blue = png(Color.BLUE);
        serve("pictures/icon_usa.png", red, 5000L);
        BActivity browser = openBrowser();
        File cached = new File(browser.getFilesDir(), "icon_usa");
        assertArrayEquals(red, Files.readAllBytes(cached.toPath()));
        // The cached icon's time is kept in Preferences under the same name as the file.
        assertEquals(5000L, Preferences.getLong("icon_usa", 0L));
        assertTrue(((ImageView) row(browser, 1).findViewById(R.id.item_icon)).getDrawable() != null);

        // Same time 5000 with new bytes: the refresh must keep the red copy; only the change to
        // 6000 replaces it with blue.
        serve("pictures/icon_usa.png", blue, 5000L);
        browser.refresher.refresh();
        idle();
        assertArrayEquals(red, Files.readAllBytes(cached.toPath()));
        serve("pictures/icon_usa.png", blue, 6000L);
        browser.refresher.refresh();
        idle();
        assertArrayEquals(blue, Files.readAllBytes(cached.toPath()));

        // A favourites row recycled for a site with no icon shows none.
        row(browser, 0).findViewById(R.id.imageFavs).performClick();
        row(browser, 1).findViewById(R.id.imageFavs).performClick();
        browser.findViewById(R.id.tab_favourites).performClick();
        ListView list = browser.siteListView;
        // The favourites order isn't assumed; the USA row is located by its extra, and the other
        // position is 1 - usa.
        int usa = "USA".equals(((SiteEntry) list.getAdapter().getItem(0)).extra) ? 0 : 1;
        ImageView icon = row(browser, usa).findViewById(R.id.item_icon);
        assertTrue(icon.getDrawable() != null);
        // Passes the USA row as the convertView for the other site, as ListView recycling does;
        // the icon must be cleared and not left over.
        list.getAdapter().getView(1 - usa, row(browser, usa), list);
        assertEquals(null, icon.getDrawable());
    }

    private static byte[] png(int color) {
        // A 2×2 bitmap filled with one colour, compressed to PNG at quality 100.
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void pageBrowserOpensSiteRunsScriptsAndBacksOut() {
        BActivity browser = openBrowser();
        // Tapping a row's icon starts the separate BrowserActivity for that site, not the in-list
        // WebView.
        row(browser, 0).findViewById(R.id.item_icon).performClick();
        Intent next = shadowOf(browser).getNextStartedActivity();
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, next).setup().get();
        ShadowWebView web = shadowOf(page.webView);
        assertEquals("http://daily.test/", web.getLastLoadedUrl());
        // When the page finishes, each of the site's scripts is loaded as a javascript: URL.
        web.getWebViewClient().onPageFinished(page.webView, "http://daily.test/");
        assertEquals("javascript:document.title=1", web.getLastLoadedUrl());
        web.getWebChromeClient().onProgressChanged(page.webView, 40);
        ProgressBar bar = page.findViewById(R.id.pB1);
        assertEquals(40, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());

        // With history, back offers a choice: "Back in the page" calls goBack once, and "Close"
        // finishes the activity.
        web.setCanGoBack(true);
        page.onBackPressed();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Back in the page").performClick();
        assertEquals(1, web.getGoBackInvocations());
        page.onBackPressed();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Close").performClick();
        assertTrue(page.isFinishing());
    }
}
