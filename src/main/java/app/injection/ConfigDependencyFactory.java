/*
 * Builds one dependency on request from the injection container, choosing the builder by a fixed
 * integer kind. Most kinds delegate to a static builder in the banner, data-collection, core,
 * location, viewability, ad-quality, rich-media, video, macro or player layers. Kind 1 instead
 * resolves the API URL string from the cached remote configuration.
 */
package app.injection;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreLightModuleInterface;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.core.remoteconfig.GenericRemoteConfigResourceCache;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.core_light.BuildConfig;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

// Shared factory whose kind selects which dependency it builds.
public final class ConfigDependencyFactory implements ClassFactory {
    /**
     * Set once in the constructor. Any value that is not listed, whether negative or above 18,
     * reaches the default branch and gets DiPlayerLayer.o.
     */
    public final int kind;

    public ConfigDependencyFactory(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor diConstructor)
    {
        // Kind numbers belong to this class alone: kind 1 here is the URL, while in
        // AppDependencyFactory it is app metadata, so each kind must be paired with the right
        // factory class.
        switch (this.kind)
        {
            case 0:return BannerModuleInterface.e(diConstructor);
            case 1:
            {
                // Remote config URL, falling back to the built-in one
                String somaUrl = diConstructor.get(GenericRemoteConfigResourceCache.class).getConfig().getSomaUrl();
                // Only null triggers the fallback, so a config without a URL yields
                // BuildConfig.SOMA_API_URL and any non-null value is returned unchanged. The cache
                // is queried on each call rather than once.
                return somaUrl == null ? BuildConfig.SOMA_API_URL : somaUrl;
            }
            case 2:return DiDataCollectorLayer.a(diConstructor);
            case 3:return CoreLightModuleInterface.f(diConstructor);
            case 4:return CoreLightModuleInterface.d(diConstructor);
            case 5:return CoreLightModuleInterface.k(diConstructor);
            case 6:return CoreLightModuleInterface.q(diConstructor);
            case 7:return DiLocationAware.b(diConstructor);
            case 8:return OMViewabilityPlugin.a(diConstructor);
            case 9:return DiAdQualityViolationReporterLayer.e(diConstructor);
            case 10:return RichMediaLightModuleInterface.o(diConstructor);
            case 11:return RichMediaLightModuleInterface.e(diConstructor);
            case 12:return VideoModuleInterface.k(diConstructor);
            case 13:return VideoModuleInterface.J(diConstructor);
            case 14:return VideoModuleInterface.b(diConstructor);
            case 15:return VideoModuleInterface.K(diConstructor);
            case 16:return DiMacros.h(diConstructor);
            case 17:return DiMacros.r(diConstructor);
            case 18:return DiPlayerLayer.i(diConstructor);
            default:return DiPlayerLayer.o(diConstructor);
        }
    }
}
