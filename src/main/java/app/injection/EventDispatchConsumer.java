/*
 * Performs one action on a value handed to it, with the action picked by a fixed integer kind and
 * applied to a stored target object. Some branches register banner or video dependencies into a
 * registry. Others pass a lifecycle observer, event listener, callback or presenter to a notifier
 * held as target, or set one field of a VAST model builder from the value. One feeds a video
 * player's duration and volume to the accepted object. The target and the value are both cast per
 * kind, so they must match the kind the instance was built with.
 */
package app.injection;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

// Consumer bound to a target object; the kind selects what is done with the accepted value.
public final class EventDispatchConsumer implements Consumer {
    public final int kind;
    /**
     * Usually the object the action works on, such as a notifier, builder, view or player. Kinds 7
     * and 8 instead store data, an MraidException or a String, which is passed along with the
     * accepted callback.
     */
    public final Object target;

    public EventDispatchConsumer(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object object)
    {
        // Every case ends in return, so exactly one action runs per accept. Kinds 0 to 21 are
        // listed, and any other value, for example 22 or -1, runs the VastElementView branch.
        switch (this.kind)
        {
            // The target module registers its dependencies into the registry passed in as the
            // value. Kind 12 does the same for the video module.
            case 0:BannerModuleInterface.registerDependencies(
                    (BannerModuleInterface)this.target,
                    (DiRegistry)object
            );
            return;
            case 1:BannerViewModel.i(
                    (BannerViewModel)this.target, (Throwable)object
            );
            return;
            case 2:ActivityLifecycle.notifyObserver(
                    (ActivityLifecycle)this.target,
                    (Lifecycle.Observer)object
            );
            return;
            case 3:LifecycleAdapter.notifyObserver(
                    (LifecycleAdapter)this.target,
                    (Lifecycle.Observer)object
            );
            return;
            // Here the accepted value is the receiver: the listener is told of an impression for
            // the interstitial stored as target.
            case 4:((EventListener)object).onAdImpression((InterstitialAd)this.target);
            return;
            case 5:EventListenerNotifications.b(
                    (EventListenerNotifications)this.target,
                    (EventListener)object
            );
            return;
            case 6:RewardedAdEventListenerNotifications.notifyAdCompleted(
                    (RewardedAdEventListenerNotifications)this.target,
                    (com.smaato.sdk.rewarded.EventListener)object
            );
            return;
            case 7:MraidJsProperties.d(
                    (MraidException)this.target, (ErrorListener)object
            );
            return;
            case 8:MraidInteractor.p(
                    (String)this.target, (MraidInteractor.Callback)object
            );
            return;
            case 9:MraidInteractor.f(
                    (MraidOrientationProperties)this.target,
                    (MraidInteractor.Callback)object
            );
            return;
            case 10:MraidInteractor.F(
                    (MraidInteractor)this.target,
                    (MraidInteractor.Callback)object
            );
            return;
            case 11:MraidPresenterImpl.b(
                    (MraidPresenterImpl)this.target,
                    (Boolean)object
            );
            return;
            case 12:VideoModuleInterface.registerDependencies(
                    (VideoModuleInterface)this.target,
                    (DiRegistry)object
            );
            return;
            // Kinds 13 to 20 each set a single property on the stored builder. Repeated accept
            // calls on one instance overwrite that same property, and a value of the wrong boxed
            // type throws ClassCastException.
            case 13:((AdParameters.Builder)this.target).setXmlEncoded((Boolean)object);
            return;
            case 14:((Ad.Builder)this.target).setAdType((String)object);
            return;
            case 15:((AdSystem.Builder)this.target).setServerName((String)object);
            return;
            case 16:((Companion.Builder)this.target).setAssetHeight((Float)object);
            return;
            case 17:((MediaFile.Builder)this.target).setBitrate((Integer)object);
            return;
            case 18:((UniversalAdId.Builder)this.target).setIdRegistry((String)object);
            return;
            case 19:((VastTree.Builder)this.target).setVersion((String)object);
            return;
            case 20:((Wrapper.Builder)this.target).setAllowMultipleAds((Boolean)object);
            return;
            // Duration and current volume are read from the stored player when accept runs, in
            // that order, and then passed to the accepted object's e method.
            case 21:((com.smaato.sdk.video.vast.vastplayer.b_2.a_2)object).e(
                    ((VideoPlayer)this.target).getDuration(),
                    ((VideoPlayer)this.target).getCurrentVolume()
            );
            return;
            default:VastElementView.e(
                    (VastElementView)this.target, (VastElementPresenter)object
            );
            return;
        }
    }
}
