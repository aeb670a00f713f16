/*
 * Packs one bound object and an action index into a single Consumer, so that one class can stand
 * in for many two-argument calls across the browser, lifecycle, interstitial, rewarded, rich media
 * and VAST video code. On each call, accept casts the bound value and the consumed value to the
 * types its case expects. It then calls a static helper, a listener method or a builder setter.
 * Both fields are fixed at construction, so an instance repeats the same action on every call. If
 * the index and the value types don't match, a ClassCastException is thrown at the cast on first
 * use, not at construction.
 */
package dispatch;

import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

import callbacks.ClickPositionConsumer;

import com.smaato.sdk.core.browser.BrowserPresenter;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.mvvm.view.ViewDelegateStorage;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.rewarded.injections.RewardedAdsModuleInterface;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

/**
 * Consumer that runs one of several actions, selected by an index, with a bound value and the consumed value
 */
public final class BoundActionConsumer implements Consumer {

    /**
     * The first argument of every action, and its expected type depends on action: for example an
     * InterstitialAd for 5 and an EventListener for 7. Cases 7, 15 to 23 and the default call a
     * method on it, so a null there throws NullPointerException.
     */
    public final Object boundValue;
    /**
     * Read on every call to pick the case, and never changed after construction.
     */
    public final int action;

    /**
     * The bound value comes first and the index second, which is the reverse of ViewFlagConsumer,
     * so keep the order in mind when copying call sites.
     */
    public BoundActionConsumer(Object boundValue, int action) {
        this.action = action;
        this.boundValue = boundValue;
    }

    @Override
    public final void accept(Object value) {
        // Every case ends in break, so no case falls through into another, and any index outside 0
        // to 23, including negatives, reaches the default.
        switch (action) {
            case 0: {
                // Cases 0, 3, 6 and 13 pass the bound instance first and the consumed value second
                // to static helpers defined in their own classes.
                SmaatoSdkBrowserActivity.b((SmaatoSdkBrowserActivity) boundValue, (BrowserPresenter) value);
                break;
            }
            case 1: {
                ActivityLifecycle.notifyObserver((ActivityLifecycle) boundValue, (Lifecycle.Observer) value);
                break;
            }
            case 2: {
                AndroidXLifecycle.notifyObserver((AndroidXLifecycle) boundValue, (Lifecycle.Observer) value);
                break;
            }
            case 3: {
                ProcessLifecycleOwner.b((ProcessLifecycleOwner) boundValue, (Handler) value);
                break;
            }
            case 4: {
                SmaatoSdkViewModel.e((Boolean) boundValue, (Consumer) value);
                break;
            }
            case 5: {
                // The ad is bound and the listener is consumed here, the mirror of case 7, where
                // the listener is bound and the ad arrives as the value.
                InterstitialAd ad = (InterstitialAd) boundValue;
                ((EventListener) value).onAdClicked(ad);
                break;
            }
            case 6: {
                InterstitialAdActivity.f((InterstitialAdActivity) boundValue, (ViewDelegateStorage) value);
                break;
            }
            case 7: {
                ((EventListener) boundValue).onAdClosed((InterstitialAd) value);
                break;
            }
            case 8: {
                RewardedAdsModuleInterface.registerDependencies((RewardedAdsModuleInterface) boundValue, (DiRegistry) value);
                break;
            }
            case 9: {
                // This is the rewarded EventListener, a different type from the interstitial
                // EventListener imported above, so it is spelled out in full.
                RewardedAdEventListenerNotifications.notifyAdCompleted((RewardedAdEventListenerNotifications) boundValue, (com.smaato.sdk.rewarded.EventListener) value);
                break;
            }
            case 10: {
                RichMediaLightModuleInterface.registerDependencies((RichMediaLightModuleInterface) boundValue, (DiRegistry) value);
                break;
            }
            case 11: {
                // The Rect is bound, so every callback this consumer reaches is given the
                // rectangle captured when the consumer was created, not a fresh one.
                MraidInteractor.notifyCurrentPosition((Rect) boundValue, (MraidInteractor.Callback) value);
                break;
            }
            case 12: {
                RichMediaHtmlUtils.appendValue((StringBuilder) boundValue, (Integer) value);
                break;
            }
            case 13: {
                RichMediaAdContentView.g((RichMediaAdContentView) boundValue, (Whatever) value);
                break;
            }
            case 14: {
                VideoModuleInterface.registerDependencies((VideoModuleInterface) boundValue, (DiRegistry) value);
                break;
            }
            // Cases 15 to 21 each apply the consumed value to a bound VAST model builder through
            // one setter and ignore what the setter returns. The value must match that setter: a
            // String for most, an Integer for case 17 and CompanionAds.Required for case 15.
            case 15: {
                ((CompanionAds.Builder) boundValue).setRequired((CompanionAds.Required) value);
                break;
            }
            case 16: {
                ((Companion.Builder) boundValue).setRenderingMode((String) value);
                break;
            }
            case 17: {
                ((Creative.Builder) boundValue).setSequence((Integer) value);
                break;
            }
            case 18: {
                ((Icon.Builder) boundValue).setXPosition((String) value);
                break;
            }
            case 19: {
                ((InLine.Builder) boundValue).setAdTitle((String) value);
                break;
            }
            case 20: {
                ((Tracking.Builder) boundValue).setOffset((String) value);
                break;
            }
            case 21: {
                ((Wrapper.Builder) boundValue).setVastAdTagUri((String) value);
                break;
            }
            case 22: {
                MotionEvent motionEvent = (MotionEvent) boundValue;
                com.smaato.sdk.video.vast.vastplayer.b_2 vastVideoViewState = (com.smaato.sdk.video.vast.vastplayer.b_2) value;
                // The coordinates are read before the null check, so they are taken from the bound
                // event even when the listener is null and nothing runs. For example, a tap at (120.5, 40.0)
                // yields a ClickPositionConsumer holding those two floats.
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                Objects.onNotNull(vastVideoViewState.listener, new ClickPositionConsumer(x, y));
                break;
            }
            case 23: {
                SurfaceHolder holder = (SurfaceHolder) boundValue;
                VastSurfaceHolder.OnSurfaceDestroyedListener onSurfaceDestroyedListener = (VastSurfaceHolder.OnSurfaceDestroyedListener) value;
                // When the holder yields no surface, the listener is skipped entirely, so a
                // callback is not guaranteed on every call.
                Surface surface = holder.getSurface();
                if (surface != null) {
                    onSurfaceDestroyedListener.onSurfaceDestroyed(surface);
                }
                break;
            }
            // Catches index 24 and every other unmatched index, and sends the consumed
            // VastElementException to the bound presenter's onError.
            default: {
                ((VastElementPresenterImpl) boundValue).onError((VastElementException) value);
            }
        }
    }
}
