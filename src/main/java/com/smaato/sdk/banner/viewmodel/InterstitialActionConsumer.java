/*
 * Routes a single accepted value through a fixed branch; the case index and target set in the
 * constructor decide which cast and call accept performs. The branches cover banner and
 * interstitial listeners, browser intent dispatch, lifecycle notifications, dependency
 * registration into a DiRegistry and MRAID state reporting. They also cover VAST model builder
 * setters, tracking collection and media player volume notifications. Case 5 is the only branch
 * that calls a method directly on the incoming value rather than passing it along with the target.
 * The class keeps no state beyond its two final fields, so repeated calls all take the same
 * branch.
 */
package com.smaato.sdk.banner.viewmodel;

import android.content.Intent;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.browser.BrowserController;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.injections.CoreLightModuleInterface;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

import java.util.LinkedList;

import dispatch.IntentDispatchConsumer;

// Runs one of several single-argument actions on the stored target, chosen by the case index.
public final class InterstitialActionConsumer implements Consumer {
    /**
     * Any index not in 0 to 20 runs the default media player branch.
     */
    public final int caseIndex;
    public final Object target;

    public InterstitialActionConsumer(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (caseIndex) {

            case 0:
                ((BannerView.EventListener) target).onAdLoaded((BannerView) value);
                break;


            case 1:
                // Reads the view from the callback's outer object on each call. It passes that
                // view to Objects.onNotNull with a new IntentDispatchConsumer built from the
                // callback and the intent, so each accepted intent gets its own dispatcher.
                Objects.onNotNull(((BrowserController.ModelCallback) target).outer.view, new IntentDispatchConsumer((BrowserController.ModelCallback) target, (Intent) value));
                break;


            case 2:
                // Cases 2, 6 and 10 share one shape: the target is the module and the accepted
                // value is the registry it registers into.
                CoreLightModuleInterface.registerDependencies((CoreLightModuleInterface) target, (DiRegistry) value);
                break;


            case 3:
                ActivityLifecycle.notifyPause((ActivityLifecycle) target, (Lifecycle.Observer) value);
                break;


            case 4:
                AndroidXLifecycle.notifyStart((AndroidXLifecycle) target, (Lifecycle.Observer) value);
                break;


            // Unlike the surrounding cases, the accepted value is the listener and the stored
            // target is the ad being reported.
            case 5:
                ((EventListener) value).onAdTTLExpired((InterstitialAd) target);
                break;


            case 6:
                InterstitialModuleInterface.registerDependencies((InterstitialModuleInterface) target, (DiRegistry) value);
                break;


            case 7:
                EventListenerNotifications.notifyAdClosed((EventListenerNotifications) target, (EventListener) value);
                break;


            case 8:
                ((EventListener) target).onAdLoaded((InterstitialAd) value);
                break;


            case 9:
                RewardedAdEventListenerNotifications.notifyAdStarted((RewardedAdEventListenerNotifications) target,
                        (com.smaato.sdk.rewarded.EventListener) value);
                break;


            case 10:
                RichMediaLightModuleInterface.registerDependencies((RichMediaLightModuleInterface) target, (DiRegistry) value);
                break;


            case 11:
                // Cases 11 and 12 fix the state or placement type at construction and deliver that
                // same object to each callback passed in.
                MraidInteractor.notifyStateChanged((MraidStateMachineFactory.State) target, (MraidInteractor.Callback) value);
                break;


            case 12:
                MraidInteractor.notifyPlacementType((PlacementType) target, (MraidInteractor.Callback) value);
                break;


            case 13:
                ((MraidInteractor) target).handleExpand((String) value);
                break;


            // Needs a boxed Integer, so a Long or Short value fails the cast; cases 15 to 19 take
            // String or Boolean values, as their casts show.
            case 14:
                ((Ad.Builder) target).setSequence((Integer) value);
                break;


            case 15:
                ((Companion.Builder) target).setCompanionClickThrough((String) value);
                break;


            case 16:
                ((Icon.Builder) target).setApiFramework((String) value);
                break;


            case 17:
                ((MediaFile.Builder) target).setScalable((Boolean) value);
                break;


            case 18:
                ((VastBeacon.Builder) target).setId((String) value);
                break;


            case 19:
                ((Verification.Builder) target).setVendor((String) value);
                break;


            case 20:
                // The accepted value must be a LinkedList, not just any List, or the cast fails.
                VastEventTrackerCreator.addTracking((Tracking) target, (LinkedList) value);
                break;


            default:
                // The target is the player and the value is the volume listener passed to
                // notifyVolumeChanged.
                SystemMediaPlayer.notifyVolumeChanged((SystemMediaPlayer) target, (VideoPlayer.OnVolumeChangeListener) value);
                break;

        }
    }

}
