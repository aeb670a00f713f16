/*
 * Packs many one-argument callbacks behind a single Consumer. A stored target and a case index are
 * fixed when the object is built. accept then casts the target and the incoming value to the types
 * that case needs and hands them to a listener method, a lifecycle or repository helper, an MRAID
 * presenter or interactor, or a VAST model builder setter. Most cases call into the target with
 * the value, but cases 6 and 14 call a method on the value instead, and case 14 also updates the
 * target afterwards. The index never changes after construction, so each instance performs one of
 * the 25 branches.
 */
package com.smaato.sdk.banner.viewmodel;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.interstitial.viewmodel.InterstitialAdBaseViewModel;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.DialogHolder;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.Map;

// Runs one of several single-argument actions on the stored target, chosen by the case index.
public final class BuilderActionConsumer implements Consumer {
    /**
     * Chooses the branch in accept; 24 and any number outside 0 to 23 reach the default Wrapper
     * builder branch.
     */
    public final int caseIndex;
    public final Object target;

    /**
     * The target comes first and the index second, the reverse of the field order.
     */
    public BuilderActionConsumer(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (caseIndex) {

            // The target is the banner listener and the value is the banner it is told about.
            case 0:
                ((BannerView.EventListener) target).onAdTTLExpired((BannerView) value);
                break;


            case 1:
                ActivityLifecycle.notifyResume((ActivityLifecycle) target, (Lifecycle.Observer) value);
                break;


            case 2:
                LifecycleAdapter.notifyObserver((LifecycleAdapter) target, (Lifecycle.Observer) value);
                break;


            case 3:
                ViewLifecycle.notifyObserver((ViewLifecycle) target, (Lifecycle.Observer) value);
                break;


            case 4:
                ImageAdContentView.setClickListener((View) target, (View.OnClickListener) value);
                break;


            case 5:
                SmaatoSdkRepository.deliverResponse((Consumer) target, (AdResponse) value);
                break;


            // Here the roles swap: the incoming value is the listener, and the stored target is
            // the error passed to its onAdFailedToLoad.
            case 6:
                ((EventListener) value).onAdFailedToLoad((InterstitialRequestError) target);
                break;


            case 7:
                ((EventListener) target).onAdClicked((InterstitialAd) value);
                break;


            case 8:
                InterstitialAdBaseViewModel.handleAdResponse((InterstitialAdBaseViewModel) target, (AdResponse) value);
                break;


            // The incoming value is the String and the stored target is the Map, passed to
            // putParameter in that order.
            case 9:
                RewardedCsmAdLoader.putParameter((String) value, (Map) target);
                break;


            case 10:
                ((com.smaato.sdk.rewarded.EventListener) target).onAdLoaded((RewardedInterstitialAd) value);
                break;


            // The Rect is fixed at construction, so every call reports the same rectangle object
            // to whichever callback is passed in.
            case 11:
                MraidInteractor.notifyDefaultPosition((Rect) target, (MraidInteractor.Callback) value);
                break;


            case 12:
                MraidPresenterImpl.handleContentView((MraidPresenterImpl) target, (RichMediaAdContentView) value);
                break;


            case 13:
                ((MraidInteractor) target).handlePlayVideo((String) value);
                break;


            // Dismisses the incoming dialog first, then clears the holder's dialog field, so the
            // holder keeps no reference to a dialog that has already been dismissed.
            case 14:
                ((Dialog) value).dismiss();
                ((DialogHolder) target).dialog = null;
                break;


            // The close button is read from the manager's resizeView when accept runs, so it
            // reflects that view's state at call time.
            case 15:
                ((ResizeManager.Listener) value).onResized(((ResizeManager) target).resizeView.getCloseButton());
                break;


            case 16:
                ((RichMediaAdContentView.Callback) target).onUseCustomClose((Boolean) value);
                break;


            // Cases 17 to 23 and the default each set one field on a VAST model builder. A value
            // of the wrong type, for example a String where case 20 expects a Float, fails at the
            // cast with a ClassCastException.
            case 17:
                ((Ad.Builder) target).setConditionalAd((Boolean) value);
                break;


            case 18:
                ((AdSystem.Builder) target).setVersion((String) value);
                break;


            case 19:
                ((IconClicks.Builder) target).setIconClickThrough((String) value);
                break;


            case 20:
                ((Icon.Builder) target).setPxRatio((Float) value);
                break;


            case 21:
                ((InLine.Builder) target).setDescription((String) value);
                break;


            case 22:
                ((MediaFile.Builder) target).setMaintainAspectRatio((Boolean) value);
                break;


            case 23:
                ((VastBeacon.Builder) target).setUri((String) value);
                break;


            default:
                ((Wrapper.Builder) target).setFollowAdditionalWrappers((Boolean) value);
                break;

        }
    }

}
