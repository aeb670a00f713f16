/*
 * Checks MainActivity's interstitial, native and rewarded ads through static hooks on the ad
 * classes: AdRequest.noFill makes loads fail, and lastShown records the last interstitial or
 * rewarded ad shown. Those statics outlive a test, so clear resets them afterwards. Screens start
 * through StartUpWorkTest.start, and the tests read the activity's adManager, nativeAds and
 * rewardedAd fields directly.
 */
package com.SolbeTia.wordgame;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.adapter.AdRemovalState;
import common.Preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's full-screen, native and banner ads. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenAdsTest {

    @After
    public void clear() {
        AdRequest.noFill = false;
        InterstitialAd.lastShown = null;
        RewardedAd.lastShown = null;
    }

    @Test
    public void interstitialShowsOnceAndTheNextLoadsAfterItCloses() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = controller.get();
        // At start one interstitial is shown and a different one is already loaded and kept, with
        // its load time recorded.
        InterstitialAd atStart = InterstitialAd.lastShown;
        assertNotNull(atStart);
        InterstitialAd kept = main.adManager.ad;
        assertNotNull(kept);
        assertNotSame(atStart, kept);
        assertTrue(main.adManager.loadTime > 0);

        // Returning to the screen shows the kept ad; a second return while it is still showing
        // shows no different ad.
        controller.pause().stop().restart().start().resume();
        assertSame(kept, InterstitialAd.lastShown);
        assertTrue(main.adManager.isShowing);
        controller.pause().stop().restart().start().resume();
        assertSame(kept, InterstitialAd.lastShown);

        // Dismissing clears isShowing, and the next looper run loads a new ad to replace the one
        // shown.
        kept.dismiss();
        assertFalse(main.adManager.isShowing);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.adManager.ad);
        assertNotSame(kept, main.adManager.ad);
    }

    @Test
    public void nativeAdShowsAndFailedLoadsLeaveNoAdAndCollapseTheContainers() {
        MainActivity main = StartUpWorkTest.start();
        assertEquals(View.VISIBLE, main.nativeAdContainer.getVisibility());
        NativeAdView adView = (NativeAdView) main.nativeAdContainer.getChildAt(0);
        assertEquals(getText(R.string.native_ad_unit_id), ((TextView) adView.getHeadlineView()).getText().toString());
        // The view and the activity's first cache entry hold the same NativeAd object.
        assertSame(adView.nativeAd, main.nativeAds.get(0).nativeAd);

        // With noFill set, a fresh start shows no interstitial, keeps no ad, is not left loading,
        // and both the banner and native containers collapse to GONE.
        AdRequest.noFill = true;
        InterstitialAd.lastShown = null;
        main = StartUpWorkTest.start();
        assertNull(InterstitialAd.lastShown);
        assertNull(main.adManager.ad);
        assertFalse(main.adManager.isLoading);
        assertEquals(View.GONE, main.adContainer.getVisibility());
        assertEquals(0, main.adContainer.getChildCount());
        assertEquals(View.GONE, main.nativeAdContainer.getVisibility());
    }

    private static String getText(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void earnedRewardTakesTheAdsAwayForItsHours() {
        MainActivity main = StartUpWorkTest.start();
        main.findViewById(R.id.reward_ad).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RewardedAd ad = RewardedAd.lastShown;
        assertSame(ad, main.rewardedAd);
        // Tapping the reward button shows the ad and a toast before any reward is earned.
        assertEquals(getText(R.string.odul_uyarisi), ShadowToast.getTextOfLatestToast());

        // earnReward(2) stores an end time two hours on: at least the time before the call plus
        // 7,200,000 ms, and at most now plus the same.
        long before = System.currentTimeMillis();
        ad.earnReward(2);
        long until = Preferences.getLong("REWARD", 0);
        assertTrue(until >= before + 2 * 3600_000L && until <= System.currentTimeMillis() + 2 * 3600_000L);
        assertEquals(getText(R.string.odulu_kazandiniz_reklamlar_kaldirildi), ShadowToast.getTextOfLatestToast());
        // The banner container hides at once, before the ad is dismissed.
        assertEquals(View.GONE, main.adContainer.getVisibility());
        ad.dismiss();
        assertNull(main.rewardedAd);

        // The removal holds after a restart: a newly started screen has no ad views.
        assertTrue(AdRemovalState.isRemoved());
        assertEquals(0, StartUpWorkTest.adViews(StartUpWorkTest.start().adContainer));
    }
}
