/*
 * Acts as a ClassFactory for the DI container and returns the object built by one of 18 module
 * factory methods, chosen by an index. The get method passes the DiConstructor straight through
 * and returns the result unchanged. What is built, and whether a new instance is made on each
 * call, is therefore decided by the method it calls. Each instance is tied to one method for its
 * lifetime, so several instances with different indices stand in for several factory classes.
 */
package dispatch;

import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreLightModuleInterface;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

/**
 * Class factory that delegates to one of several module factory methods, selected by an index
 */
public final class ModuleClassFactory implements ClassFactory {

    /**
     * Values 0 to 16 each map to their own method, and 17 and every other value share the default.
     */
    public final int action;

    public ModuleClassFactory(int action) {
        this.action = action;
    }


    @Override
    public final Object get(DiConstructor param) {
        // Each case returns directly, so there is no fallthrough and no break is needed.
        switch (action) {
            case 0: {
                return DiBrowserLayer.b(param);
            }
            case 1: {
                return DiDataCollectorLayer.e(param);
            }
            // Indices 2 to 5 all use CoreLightModuleInterface and 8 to 12 all use
            // VideoModuleInterface, but each through a different method, so neighbouring indices
            // are not interchangeable.
            case 2: {
                return CoreLightModuleInterface.r(param);
            }
            case 3: {
                return CoreLightModuleInterface.e(param);
            }
            case 4: {
                return CoreLightModuleInterface.s(param);
            }
            case 5: {
                return CoreLightModuleInterface.D(param);
            }
            case 6: {
                return OMViewabilityPlugin.b(param);
            }
            case 7: {
                return RichMediaLightModuleInterface.g(param);
            }
            case 8: {
                return VideoModuleInterface.m(param);
            }
            case 9: {
                return VideoModuleInterface.S(param);
            }
            case 10: {
                return VideoModuleInterface.A(param);
            }
            case 11: {
                return VideoModuleInterface.l(param);
            }
            case 12: {
                return VideoModuleInterface.o(param);
            }
            case 13: {
                return DiMacros.j(param);
            }
            case 14: {
                return DiMacros.b(param);
            }
            case 15: {
                return DiPlayerLayer.b(param);
            }
            case 16: {
                return DiPlayerLayer.h(param);
            }
            // Index 17 lands here, and so does any unmatched index, including a negative one.
            default: {
                return DiPlayerLayer.m(param);
            }
        }
    }
}
