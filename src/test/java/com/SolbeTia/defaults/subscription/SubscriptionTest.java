/*
 * Drives the subscription flow end to end under Robolectric. Each test starts an AppServer and
 * sets what the billing store holds through BillingClientImpl's static lists. It then launches
 * MainActivity or the subscription screen and polls until the app's asynchronous billing and
 * server work has settled. The helpers chain together: start builds the main screen and drains the
 * main looper, and open clicks the subscriptions button and builds the SubscriptionFragment
 * activity that click started. row and text read list rows, and subscribe goes through a row's
 * popup menu to the purchase sheet. State shared across tests lives in BillingClientImpl's statics
 * and in Preferences, which tearDown restores and setUp reinitialises.
 */
package com.SolbeTia.defaults.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.SolbeTia.wordgame.MainActivity;
import com.SolbeTia.wordgame.R;
import com.SolbeTia.wordgame.activity.GamelistActivity;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import common.AppHolder;
import common.Preferences;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    /**
     * Declared long so that multiples such as 70 * DAY (6,048,000,000 ms) stay in long arithmetic,
     * where an int would overflow.
     */
    static final long DAY = 24L * 3600 * 1000;
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, so server.purchases starts empty; Preferences is initialised
        // against the Robolectric application before any screen or assertion reads it.
        server = new AppServer();
        server.start();
        Preferences.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
        // These lists and the available flag are static, so without this reset one test's
        // purchases, history or failed connection would carry into the next test.
        BillingClientImpl.purchases.clear();
        BillingClientImpl.history.clear();
        BillingClientImpl.available = true;
    }

    /**
     * Polls up to 250 times, 20 ms apart (about 5 seconds), draining the main looper each round so
     * callbacks posted from background work run; the final assertTrue fails the test if the
     * condition never held, and a condition true at round 3 exits at once without more sleeping.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The test's own call: the store now holds this purchase (owned) and its history record. */
    static Purchase storeHolds(String product, String token, long purchaseTime, boolean owned) throws Exception {
        // Builds the purchase JSON by hand with acknowledged false; every call adds a history
        // record, while only an owned purchase is also listed as current, which lets a test place
        // an old purchase in history alone.
        String json = "{\"productId\":\"" + product + "\",\"purchaseToken\":\"" + token + "\",\"purchaseTime\":" + purchaseTime
                + ",\"purchaseState\":1,\"acknowledged\":false}";
        // The signature is derived from the token, so each token gets its own signature.
        BillingClientImpl.history.add(new PurchaseHistoryRecord(json, "sig-" + token));
        Purchase purchase = new Purchase(json, "sig-" + token);
        if (owned) BillingClientImpl.purchases.add(purchase);
        return purchase;
    }

    /** Starts the app and lets its billing check at start run. */
    static MainActivity start() throws InterruptedException {
        // setup runs create through resume; the fixed 100 ms sleep gives background billing work
        // time to post results before the looper is drained, and anything later still needs
        // waitFor.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Opens the subscription screen from the main screen. */
    static SubscriptionFragment open() throws InterruptedException {
        MainActivity main = start();
        main.findViewById(R.id.subscriptions).performClick();
        // The click only records the started intent; building SubscriptionFragment from that
        // intent is what actually opens the screen, as an activity.
        return Robolectric.buildActivity(SubscriptionFragment.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    static View row(SubscriptionFragment screen, int position) {
        ListView list = screen.findViewById(R.id.list);
        // Asks the adapter for a fresh view at the position, so no layout pass is needed and each
        // call reflects the adapter's current data.
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static Intent subscribe(SubscriptionFragment screen, int position) {
        // Taps the row's option button, then fires the subscribe item through the latest popup's
        // listener; the return is the next started activity, or null when none was started, as
        // when an active subscription blocks a purchase.
        row(screen, position).findViewById(R.id.option).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.subscribe));
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void unpaidUserSeesThePlansAndTheBuyFlowEndsWithNothingWritten() throws Exception {
        SubscriptionFragment screen = open();
        ListView list = screen.findViewById(R.id.list);
        // The plans load asynchronously; four rows is the full list.
        waitFor(() -> list.getAdapter().getCount() == 4);
        View row = row(screen, 1);
        assertEquals("3 months", text(row, R.id.name));
        assertEquals("4.99 EUR", text(row, R.id.price));
        // P3M is the ISO 8601 period for three months, followed by more text after the dash.
        assertTrue(text(row, R.id.period).startsWith("P3M - "));
        // Nothing is owned yet, so the active label is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.active).getVisibility());

        Intent sheet = subscribe(screen, 1);
        // The sheet goes through ProxyBillingActivity; its BUY_INTENT extra wraps the request,
        // whose offer token list names the chosen plan.
        assertEquals(ProxyBillingActivity.class.getName(), sheet.getComponent().getClassName());
        Intent asked = shadowOf((PendingIntent) sheet.getParcelableExtra("BUY_INTENT")).getSavedIntent();
        assertEquals("[subs_3_month:offer]", asked.getStringArrayListExtra("SKU_OFFER_ID_TOKEN_LIST").toString());
        // No purchase was placed in the store, so creating the proxy activity plays out a sheet
        // that ends without buying; the sleep and idle let that result reach the app.
        Robolectric.buildActivity(ProxyBillingActivity.class, sheet).create();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        // Nothing was bought: the server got no purchase, ENABLEADS still reads true, and the
        // banner container keeps its one ad view.
        assertTrue(server.purchases.isEmpty());
        assertTrue(Preferences.getBoolean("ENABLEADS", true));
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.adView)).getChildCount());
        screen.findViewById(R.id.closebutton).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void notAvailableShowsWhenBillingCannotConnect() throws Exception {
        // Set before open so the very first connection attempt fails.
        BillingClientImpl.available = false;
        SubscriptionFragment screen = open();
        waitFor(() -> screen.findViewById(R.id.not_available).getVisibility() == View.VISIBLE);
        // No plans are listed when billing cannot connect.
        assertEquals(0, ((ListView) screen.findViewById(R.id.list)).getAdapter().getCount());
    }

    @Test
    public void boughtPlanIsAcknowledgedWrittenAndCheckedActiveSoAdsGo() throws Exception {
        SubscriptionFragment screen = open();
        ListView list = screen.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getCount() == 4);
        Intent sheet = subscribe(screen, 0);
        // The purchase is placed after the sheet intent exists but before the proxy activity is
        // created, so the sheet's result carries it.
        Purchase paid = storeHolds("subs_1_month", "tok-active", System.currentTimeMillis(), true);
        Robolectric.buildActivity(ProxyBillingActivity.class, sheet).create();

        // The assertions below expect acknowledgement, the server write and the toast to have
        // happened by the time ENABLEADS reads false.
        waitFor(() -> !Preferences.getBoolean("ENABLEADS", true));
        assertTrue(paid.c.getBoolean("acknowledged"));
        assertEquals("Subscription successful, ads are removed", ShadowToast.getTextOfLatestToast());
        // The server keeps the purchase under its token, with the product and the app's package.
        assertEquals("subs_1_month", server.purchases.get("tok-active").get("sku").getAsString());
        assertEquals("com.SolbeTia.wordgame", server.purchases.get("tok-active").get("package").getAsString());
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.adView)).getChildCount());
        assertTrue(text(row(screen, 0), R.id.active).startsWith("Membership active - "));

        // An active subscription blocks a second purchase.
        assertNull(subscribe(screen, 1));
        assertEquals("There is an active subscription", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredSubscriptionBringsTheAdsBack() throws Exception {
        Preferences.putBoolean("ENABLEADS", false);
        // In history only, not owned, and bought 70 days ago, well past a one-month term.
        storeHolds("subs_1_month", "tok-old", System.currentTimeMillis() - 70 * DAY, false);
        SubscriptionFragment screen = open();

        // All three effects must hold in the same poll: ads re-enabled, the banner back, and the
        // first row labelled expired.
        waitFor(() -> Preferences.getBoolean("ENABLEADS", false) && ((ViewGroup) screen.findViewById(R.id.adView)).getChildCount() == 1
                && text(row(screen, 0), R.id.active).startsWith("Membership expired -"));
        // The expired purchase is still written to the server.
        assertFalse(server.purchases.isEmpty());
    }

    @Test
    public void mainScreenCheckAcknowledgesWritesAndAnActiveSubscriptionRemovesTheAds() throws Exception {
        // Ten days ago, so a three-month plan is still running.
        long bought = System.currentTimeMillis() - 10 * DAY;
        Purchase paid = storeHolds("subs_3_month", "tok-main", bought, true);
        start();
        // Only the main screen's start check runs here; the wait covers both acknowledgement and
        // the server write.
        waitFor(() -> paid.c.optBoolean("acknowledged") && server.purchases.containsKey("tok-main"));
        assertEquals("Subscription successful, ads are removed", ShadowToast.getTextOfLatestToast());
        // The start check also loads the details of all four plans into
        // AppHolder.subscriptionState.
        assertEquals(4, AppHolder.subscriptionState.productDetails.size());
        // The expected expiry is the purchase time plus three calendar months, in the server's
        // dd.MM.yyyy HH:mm:ss form; a purchase on day 10 of a month expires on day 10 three months
        // later at the same time.
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(bought);
        end.add(Calendar.MONTH, 3);
        assertEquals(new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(end.getTime()),
                server.purchases.get("tok-main").get("expiretime").getAsString());

        // At the next start the server knows the purchase: the check finds it active.
        MainActivity main = start();
        // The second check turns ads off and empties the main screen's ad container.
        waitFor(() -> !Preferences.getBoolean("ENABLEADS", true) && ((ViewGroup) main.findViewById(R.id.adcontainer)).getChildCount() == 0);
        // A game list opened afterwards also gets no banner, so the removal carries across
        // screens.
        main.findViewById(R.id.lang_english).performClick();
        GamelistActivity list = Robolectric.buildActivity(GamelistActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(0, ((ViewGroup) list.findViewById(R.id.adView)).getChildCount());
    }
}
