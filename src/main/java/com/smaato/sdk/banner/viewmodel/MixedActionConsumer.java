/*
 * Holds a stored target and case index and, on each accept, performs the single action that index
 * selects. That action may notify banner, interstitial or rewarded listeners, report a lifecycle
 * stop, register a view for viewability tracking or pass MRAID positions. It may also append a
 * Boolean to a StringBuilder, register video dependencies, set a VAST builder field, offer a
 * drawing surface to a listener or report a VAST element error. Each branch casts the target and
 * value to its own types, so whoever creates an instance must pair the index with matching
 * arguments. Case 18 is the only branch with its own condition.
 */
package com.smaato.sdk.banner.viewmodel;

import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.mvvm.model.om.OMTrackingRemoteSource;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

// Runs one of several single-argument actions on the stored target, chosen by the case index.
public final class MixedActionConsumer implements Consumer {
    /**
     * Values outside 0 to 18 all run the default error branch.
     */
    public final int caseIndex;
    public final Object target;

    public MixedActionConsumer(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (caseIndex) {

            case 0:
                ((BannerView.EventListener) target).onAdImpression((BannerView) value);
                break;


            case 1:
                AndroidXLifecycle.notifyStop((AndroidXLifecycle) target, (Lifecycle.Observer) value);
                break;


            // The view is fixed at construction and registered with whichever tracker is accepted.
            case 2:
                OMTrackingRemoteSource.registerView((View) target, (ViewabilityTracker) value);
                break;


            case 3:
                EventListenerNotifications.notifyAdOpened((EventListenerNotifications) target, (EventListener) value);
                break;


            case 4:
                RewardedAdEventListenerNotifications.notifyAdCompleted((RewardedAdEventListenerNotifications) target,
                        (com.smaato.sdk.rewarded.EventListener) value);
                break;


            case 5:
                ((com.smaato.sdk.rewarded.EventListener) target).onAdClosed((RewardedInterstitialAd) value);
                break;


            case 6:
                MraidInteractor.notifyCurrentPosition((Rect) target, (MraidInteractor.Callback) value);
                break;


            case 7:
                ((MraidInteractor) target).handleUrlOpen((String) value);
                break;


            // Walks from the callback to its outer presenter's orientation manager on every call
            // and restores the original orientation using the incoming content view's context.
            case 8:
                ((MraidPresenterImpl.InteractorCallback) target).outer.orientationManager.restoreOriginalOrientation(((RichMediaAdContentView) value).getContext());
                break;


            // The same StringBuilder is passed on every call, so whatever appendValue writes into
            // it builds up across calls.
            case 9:
                RichMediaHtmlUtils.appendValue((StringBuilder) target, (Boolean) value);
                break;


            case 10:
                VideoModuleInterface.registerDependencies((VideoModuleInterface) target, (DiRegistry) value);
                break;


            // Cases 11 to 17 each set one field on a VAST model builder; case 13 needs a Float and
            // case 16 an Integer, so a Double or Long fails the cast.
            case 11:
                ((Ad.Builder) target).setId((String) value);
                break;


            case 12:
                ((Advertiser.Builder) target).setName((String) value);
                break;


            case 13:
                ((Companion.Builder) target).setExpandedHeight((Float) value);
                break;


            case 14:
                ((Icon.Builder) target).setOffset((String) value);
                break;


            case 15:
                ((Linear.Builder) target).setSkipOffset((String) value);
                break;


            case 16:
                ((MediaFile.Builder) target).setMaxBitrate((Integer) value);
                break;


            case 17:
                ((UniversalAdId.Builder) target).setValue((String) value);
                break;


            // Asks the holder for its current surface each time rather than caching it, so the
            // listener gets whatever surface exists at call time.
            case 18:
                final SurfaceHolder surfaceHolder = (SurfaceHolder) target;
                final VastSurfaceHolder.OnSurfaceAvailableListener listener = (VastSurfaceHolder.OnSurfaceAvailableListener) value;
                final Surface surface = surfaceHolder.getSurface();
                // A null surface skips the listener entirely, so it is never handed a null surface
                // or a size without a surface.
                if (surface != null) {
                    final Rect frame = surfaceHolder.getSurfaceFrame();
                    // The size comes from the surface frame; a frame from (0,0) to (1280,720)
                    // gives a width of 1280 and a height of 720.
                    listener.onSurfaceAvailable(surface, frame.width(), frame.height());
                }
                break;


            // Any other index treats the value as a VastElementException and reports it to the
            // target presenter.
            default:
                ((VastElementPresenterImpl) target).onError((VastElementException) value);
                break;

        }
    }

}
