/*
 * Builds one dependency on request from the injection container, choosing the builder by a fixed
 * integer kind. Every branch hands the container to a static builder in the banner, browser,
 * data-collection, core, MVVM, video, macro or player layers and returns that builder's result
 * unchanged.
 */
package app.injection;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreLightModuleInterface;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

// Shared factory whose kind selects which dependency it builds.
public final class ServiceDependencyFactory implements ClassFactory {
    /**
     * Final and set only by the constructor, so an instance stays bound to one branch for its
     * whole life.
     */
    public final int kind;

    public ServiceDependencyFactory(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor diConstructor)
    {
        // Kinds 0 to 13 are listed. Kind 14 and any other value, negative ones included, take the
        // default branch and get DiPlayerLayer.r, so a mistyped kind builds that object without
        // any error.
        switch (this.kind)
        {
            case 0:return BannerModuleInterface.b(diConstructor);
            case 1:return DiBrowserLayer.a(diConstructor);
            case 2:return DiDataCollectorLayer.g(diConstructor);
            case 3:return CoreLightModuleInterface.B(diConstructor);
            case 4:return CoreLightModuleInterface.h(diConstructor);
            case 5:return CoreLightModuleInterface.w(diConstructor);
            case 6:return MvvmCommonInterface.c(diConstructor);
            case 7:return VideoModuleInterface.i(diConstructor);
            case 8:return VideoModuleInterface.M(diConstructor);
            case 9:return VideoModuleInterface.D(diConstructor);
            case 10:return VideoModuleInterface.Q(diConstructor);
            case 11:return VideoModuleInterface.j(diConstructor);
            case 12:return DiMacros.a(diConstructor);
            case 13:return DiPlayerLayer.a(diConstructor);
            default:return DiPlayerLayer.r(diConstructor);
        }
    }
}
