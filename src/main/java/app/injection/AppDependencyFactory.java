/*
 * Builds one dependency on request from the SDK's injection container, choosing the builder by a
 * fixed integer kind. Each get call hands the container to the matching static builder in the
 * banner, data-collection, core, location, viewability, ad-quality, rich-media, video, macro or
 * player layers. Kind 1 is the exception: it constructs the app metadata object itself.
 */
package app.injection;

import android.app.Application;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreLightModuleInterface;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

// Shared factory whose kind selects which dependency it builds.
public final class AppDependencyFactory implements ClassFactory {
    /**
     * Fixed at construction and the only state, so one instance always takes the same branch in
     * get.
     */
    public final int kind;
    public AppDependencyFactory(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor diConstructor)
    {
        // Values 0 to 17 pick a listed branch. Any other value, such as 18, -1 or 99, falls to the
        // default branch and gets DiPlayerLayer.z, so an out-of-range kind never fails here.
        switch (kind)
        {
            case 0:return BannerModuleInterface.d(diConstructor);
            // A new AppMetaData is created on every call, from the Application held by the
            // container and the logger that DiLogLayer resolves from that same container.
            case 1:return new AppMetaData(diConstructor.get(Application.class), DiLogLayer.getLoggerFrom(diConstructor));
            case 2:return DiDataCollectorLayer.d(diConstructor);
            case 3:return CoreLightModuleInterface.l(diConstructor);
            case 4:return CoreLightModuleInterface.J(diConstructor);
            case 5:return CoreLightModuleInterface.n(diConstructor);
            case 6:return CoreLightModuleInterface.z(diConstructor);
            case 7:return DiLocationAware.f(diConstructor);
            case 8:return OMViewabilityPlugin.f(diConstructor);
            case 9:return DiAdQualityViolationReporterLayer.a(diConstructor);
            case 10:return RichMediaLightModuleInterface.s(diConstructor);
            case 11:return RichMediaLightModuleInterface.v(diConstructor);
            case 12:return VideoModuleInterface.r(diConstructor);
            case 13:return VideoModuleInterface.n(diConstructor);
            case 14:return VideoModuleInterface.B(diConstructor);
            case 15:return DiMacros.s(diConstructor);
            case 16:return DiMacros.u(diConstructor);
            case 17:return DiPlayerLayer.t(diConstructor);
            default:return DiPlayerLayer.z(diConstructor);
        }
    }
}
