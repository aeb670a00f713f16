/*
 * Checks dependency factories and a dispatching consumer that choose their behaviour by an integer
 * kind. The factories read their inputs from a DiConstructor whose instances map is filled by
 * hand. They return a built object, a bound object, or a marker string that the test compares
 * literally. The consumer applies its target to the argument in the way its kind selects.
 */
package app.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.remoteconfig.GenericRemoteConfig;
import com.smaato.sdk.core.remoteconfig.GenericRemoteConfigResourceCache;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.core_light.BuildConfig;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.b_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class InjectionTest {
    @Test
    public void factoriesHandBackWhatTheirKindSelects() {
        DiConstructor di = new DiConstructor();
        Application app = new Application();
        Logger logger = new Logger() {};
        GenericRemoteConfigResourceCache cache = new GenericRemoteConfigResourceCache();
        // These three registrations are the only inputs the factories below can resolve.
        di.instances.put(Application.class, app);
        di.instances.put(Logger.class, logger);
        di.instances.put(GenericRemoteConfigResourceCache.class, cache);

        // Kind 1 builds app metadata holding the registered application and logger.
        AppMetaData meta = (AppMetaData) new AppDependencyFactory(1).get(di);
        assertSame(app, meta.application);
        assertSame(logger, meta.logger);
        // Other kinds return fixed strings, and even kind 99 still yields a value.
        assertEquals("CoreLightModuleInterface.l", new AppDependencyFactory(3).get(di));
        assertEquals("DiPlayerLayer.z", new AppDependencyFactory(99).get(di));

        // When the remote config has no URL, kind 1 falls back to BuildConfig.SOMA_API_URL; when a
        // URL is set, it is returned as given.
        cache.config = new GenericRemoteConfig(null);
        assertEquals(BuildConfig.SOMA_API_URL, new ConfigDependencyFactory(1).get(di));
        cache.config = new GenericRemoteConfig("http://127.0.0.1/ad");
        assertEquals("http://127.0.0.1/ad", new ConfigDependencyFactory(1).get(di));
        assertEquals("VideoModuleInterface.K", new ConfigDependencyFactory(15).get(di));

        // Kind 1 of the core factory builds a new SdkConfiguration.
        assertTrue(new CoreDependencyFactory(1).get(di) instanceof SdkConfiguration);
        assertEquals("DiPlayerLayer.k", new CoreDependencyFactory(15).get(di));
        assertEquals("MvvmCommonInterface.c", new ServiceDependencyFactory(6).get(di));
        // Kind 1 of the bound factory returns the bound object itself; kind 0 with a banner module
        // returns a marker string instead.
        assertSame(app, new BoundDependencyFactory(app, 1).get(di));
        assertEquals("BannerModuleInterface.c",
                new BoundDependencyFactory(new com.smaato.sdk.banner.injections.BannerModuleInterface(), 0).get(di));
    }

    @Test
    public void consumerDispatchesByKind() {
        VideoModuleInterface module = new VideoModuleInterface();
        DiRegistry registry = new DiRegistry();
        // Kind 12 registers the module into the given registry.
        new EventDispatchConsumer(module, 12).accept(registry);
        assertEquals(List.of(module), registry.modules);

        VastTree.Builder tree = new VastTree.Builder();
        // Kind 19 sets the given version string on the tree builder.
        new EventDispatchConsumer(tree, 19).accept("4.0");
        assertEquals("4.0", tree.version);

        InterstitialAd ad = new InterstitialAd();
        List<InterstitialAd> shown = new ArrayList<>();
        // Kind 4 hands the ad to the listener it is given.
        new EventDispatchConsumer(ad, 4).accept((EventListener) shown::add);
        assertEquals(List.of(ad), shown);

        VideoPlayer player = new VideoPlayer() {
            public long getDuration() { return 3000; }
            public float getCurrentVolume() { return 0.5f; }
        };
        b_2.a_2 listener = new b_2.a_2();
        // Kind 21 copies the player's duration and current volume into the listener. The zero
        // delta demands an exact float match.
        new EventDispatchConsumer(player, 21).accept(listener);
        assertEquals(3000, listener.duration);
        assertEquals(0.5f, listener.volume, 0);
    }
}
