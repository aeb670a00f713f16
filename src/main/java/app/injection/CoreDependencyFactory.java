/*
 * Builds one dependency on request from the injection container, choosing the builder by a fixed
 * integer kind. Every branch but one passes the container to a static builder in the banner,
 * browser, data-collection, core, MVVM, remote-config, interstitial, video, macro or player
 * layers. Kind 1 needs nothing from the container and returns a default SdkConfiguration.
 */
package app.injection;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreLightModuleInterface;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.remoteconfig.DiRemoteConfig;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

// Shared factory whose kind selects which dependency it builds.
public final class CoreDependencyFactory implements ClassFactory {
    public final int kind;

    public CoreDependencyFactory(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor diConstructor)
    {
        // Kinds 0 to 14 are listed. Kind 15 and every other value fall to DiPlayerLayer.k.
        switch (this.kind)
        {
            case 0:return BannerModuleInterface.f(diConstructor);
            // Built with no arguments on each call, so every request for this kind gets a new
            // configuration object.
            case 1:return new SdkConfiguration();
            case 2:return DiBrowserLayer.f(diConstructor);
            case 3:return DiDataCollectorLayer.b(diConstructor);
            case 4:return CoreLightModuleInterface.b(diConstructor);
            case 5:return CoreLightModuleInterface.G(diConstructor);
            case 6:return CoreLightModuleInterface.g(diConstructor);
            case 7:return MvvmCommonInterface.f(diConstructor);
            case 8:return DiRemoteConfig.b(diConstructor);
            case 9:return InterstitialModuleInterface.e(diConstructor);
            case 10:return VideoModuleInterface.I(diConstructor);
            case 11:return VideoModuleInterface.c(diConstructor);
            case 12:return VideoModuleInterface.P(diConstructor);
            case 13:return DiMacros.g(diConstructor);
            case 14:return DiPlayerLayer.q(diConstructor);
            default:return DiPlayerLayer.k(diConstructor);
        }
    }
}
