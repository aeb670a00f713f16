/*
 * Runs the consumer groups that pick one body by index. Each group is built with the values it
 * captures and an index, then given one argument through accept. Results are read back in several
 * ways. rec makes a proxy that appends [method name, args...] to the shared calls list, and calls
 * clears that list and requires exactly one such entry. sets looks for the value among a builder's
 * public fields. The remaining checks use Robolectric shadows or the target's own fields. The same
 * group class often appears with the recorder captured in one case and passed to accept in
 * another.
 */
package dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.banner.viewmodel.BiArgActionConsumer;
import com.smaato.sdk.banner.viewmodel.BuilderActionConsumer;
import com.smaato.sdk.banner.viewmodel.InterstitialActionConsumer;
import com.smaato.sdk.banner.viewmodel.MixedActionConsumer;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.browser.BrowserController;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.BrowserPresenter;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.mvvm.view.ViewDelegateStorage;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.interstitial.viewmodel.InterstitialAdBaseViewModel;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.rewarded.injections.RewardedAdsModuleInterface;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.DialogHolder;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.b_2;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import scheduling.DelayedTaskScheduler;

/** Runs each lambda group's bodies by index against the ads SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SmaatoLambdaGroupsTest {
    /**
     * Loaded, copied and opened outside in the browser test, and passed through as a click or open
     * target elsewhere.
     */
    private static final String URL = "https://ads.example/landing";
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shared by every rec proxy of this instance; calls and several tests clear it just before the
     * step they check.
     */
    private final List<List<Object>> calls = new ArrayList<>();

    /** A listener or callback that records each call made on it. */
    @SuppressWarnings("unchecked")
    private <T> T rec(Class<T> type) {
        // Returning null fails at unboxing for interface methods with a primitive return type, so
        // only void or object-returning methods can be recorded.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                // Object methods are not recorded: equals and hashCode use identity, so proxies
                // work as map keys, and toString answers "rec".
                return method.getName().equals("equals") ? (Object) (proxy == args[0]) : method.getName().equals("hashCode") ? (Object) System.identityHashCode(proxy) : "rec";
            }
            List<Object> call = new ArrayList<>(Collections.singletonList(method.getName()));
            // A call without arguments records only its name, for example ["run"].
            call.addAll(args == null ? Collections.emptyList() : Arrays.asList(args));
            calls.add(call);
            return null;
        });
    }

    /** Runs the group on the value and checks the one call it made. */
    private void calls(Consumer group, Object value, Object... expected) {
        calls.clear();
        group.accept(value);
        // A second call, or none, fails; StringActionConsumer("Ad title", 1) given a Consumer
        // recorder must leave exactly ["accept", "Ad title"].
        assertEquals(Collections.singletonList(Arrays.asList(expected)), calls);
    }

    /** Runs the group on the value and checks the builder kept it. */
    private void sets(Object builder, Function<Object, Consumer> group, Object value) throws Exception {
        group.apply(builder).accept(value);
        // getFields sees public fields only, inherited ones included; get boxes an int field, so
        // the value 2 matches Integer 2.
        for (Field field : builder.getClass().getFields()) {
            if (value.equals(field.get(builder))) return;
        }
        // The value must be non-null, since equals is called on it.
        fail(builder.getClass().getName() + " did not keep " + value);
    }

    @Test
    public void browserActions() {
        BrowserModel model = new BrowserModel();
        model.webView = new WebView(context);
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        BrowserPresenter presenter = new BrowserPresenter(model, new LinkHandler(context), clipboard);
        SmaatoSdkBrowserActivity browser = Robolectric.buildActivity(SmaatoSdkBrowserActivity.class).create().get();
        // Attaches the browser as the presenter's view; the outside-open step and the final
        // clearing depend on it.
        new BoundActionConsumer(browser, 0).accept(presenter);
        new UrlActionConsumer(URL, 0).accept(presenter);
        assertEquals(URL, shadowOf(model.webView).getLastLoadedUrl());

        // Copies the loaded URL, so it only passes after the load above.
        new CommandConsumer(0).accept(presenter);
        assertEquals(URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        shadowOf(model.webView).pushEntryToHistory("https://ads.example/");
        shadowOf(model.webView).pushEntryToHistory(URL);
        // Between them, the three index-2 groups must go back once, forward once and pause the web
        // view; the two history entries give both directions somewhere to go.
        new ViewActionConsumer(2).accept(presenter);
        new ClientActionConsumer(2).accept(presenter);
        new MultiActionConsumer(2).accept(presenter);
        assertEquals(1, shadowOf(model.webView).getGoBackInvocations());
        assertEquals(1, shadowOf(model.webView).getGoForwardInvocations());
        assertTrue(shadowOf(model.webView).wasOnPauseCalled());

        ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        TextView text = new TextView(context);
        // Index 0 sets the bar's progress; index 1 writes the same number with a percent sign to a
        // text view.
        new ProgressTextConsumer(40, 0).accept(bar);
        new ProgressTextConsumer(40, 1).accept(text);
        assertEquals(40, bar.getProgress());
        assertEquals("40%", text.getText().toString());
        new StringActionConsumer("Ad title", 0).accept(text);
        assertEquals("Ad title", text.getText().toString());
        // The text and the Consumer swap places here: the recorder is the argument and the
        // captured string is what it receives.
        calls(new StringActionConsumer("Ad title", 1), rec(Consumer.class), "accept", "Ad title");
        new MultiActionConsumer(1).accept(bar);
        assertEquals(View.GONE, bar.getVisibility());
        // With false this group disables the view; ViewFlagConsumer with true enables it again.
        new VisibilityConsumer(false).accept(text);
        assertFalse(text.isEnabled());
        new ViewFlagConsumer(0, true).accept(text);
        assertTrue(text.isEnabled());

        BrowserController controller = new BrowserController();
        controller.view = browser;
        Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:123"));
        // The callback starts the intent through controller.view, which is why that field is set
        // first.
        new InterstitialActionConsumer(controller.new ModelCallback(), 1).accept(call);
        assertSame(call, shadowOf(browser).getNextStartedActivity());

        // Open outside: the url leaves for another app and the browser closes; once cleared, nothing happens.
        new MultiActionConsumer(3).accept(presenter);
        // The URL is started from the application context, not from the browser activity.
        assertEquals(URL, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        assertTrue(browser.isFinishing());
        // Clearing the presenter's view makes the later outside-open do nothing.
        new ClientActionConsumer(1).accept(presenter);
        new MultiActionConsumer(3).accept(presenter);
        assertNull(presenter.browserView);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void modulesRegisterAndBuild() {
        // Each row pairs a group with the one module name it must register into a fresh
        // DiRegistry.
        Object[][] layers = {{new MultiActionConsumer(0), "DiBrowserLayer.registerDependencies"}, {new ClientActionConsumer(3), "DiDns.registerDependencies"},
                {new ViewActionConsumer(3), "MvvmCommonInterface.registerDependencies"}, {new CommandConsumer(8), "VideoModuleInterface.N"}};
        for (Object[] layer : layers) {
            DiRegistry registry = new DiRegistry();
            ((Consumer) layer[0]).accept(registry);
            assertEquals(Collections.singletonList(layer[1]), registry.modules);
        }
        VideoModuleInterface video = new VideoModuleInterface();
        Object[][] modules = {{new RewardedAdsModuleInterface(), 8, 0}, {new InterstitialModuleInterface(), 6, 1}, {video, 10, 2}};
        for (Object[] module : modules) {
            DiRegistry registry = new DiRegistry();
            int index = (Integer) module[1];
            // module[2] picks the group class: 0 BoundActionConsumer, 1
            // InterstitialActionConsumer, 2 MixedActionConsumer; each must register the module
            // object itself.
            Consumer group = module[2].equals(0) ? new BoundActionConsumer(module[0], index)
                    : module[2].equals(1) ? new InterstitialActionConsumer(module[0], index) : new MixedActionConsumer(module[0], index);
            group.accept(registry);
            assertEquals(Collections.singletonList(module[0]), registry.modules);
        }
        assertEquals("DiBrowserLayer.b", new ModuleClassFactory(0).get(new DiConstructor()));
        // An index of 99, well past those used elsewhere, still returns a name instead of failing.
        assertEquals("DiPlayerLayer.m", new ModuleClassFactory(99).get(new DiConstructor()));
    }

    @Test
    public void lifecycleTellsEachObserver() {
        Lifecycle.Observer observer = rec(Lifecycle.Observer.class);
        ActivityLifecycle activity = new ActivityLifecycle();
        AndroidXLifecycle androidX = new AndroidXLifecycle();
        // The lifecycle is captured and the observer passed in, so each recorded entry names the
        // lifecycle as its argument.
        calls(new BoundActionConsumer(activity, 1), observer, "onStateChanged", activity);
        calls(new BuilderActionConsumer(activity, 1), observer, "onResume", activity);
        calls(new InterstitialActionConsumer(activity, 3), observer, "onPause", activity);
        calls(new InterstitialActionConsumer(androidX, 4), observer, "onStart", androidX);
        calls(new MixedActionConsumer(androidX, 1), observer, "onStop", androidX);
        ViewLifecycle view = new ViewLifecycle();
        calls(new BuilderActionConsumer(view, 3), observer, "onStateChanged", view);

        ProcessLifecycleOwner process = new ProcessLifecycleOwner();
        // Added directly, without a subscribe call, so only the posted notification is under test.
        process.observers.add(observer);
        calls.clear();
        // The group only posts to the handler; nothing is recorded until the looper runs.
        new BoundActionConsumer(process, 3).accept(new Handler(Looper.getMainLooper()));
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(Arrays.asList("onStateChanged", process)), calls);
    }

    @Test
    public void adEventsReachThePublisherListener() {
        BannerView banner = new BannerView(context);
        BannerView.EventListener bannerListener = rec(BannerView.EventListener.class);
        calls(new InterstitialActionConsumer(bannerListener, 0), banner, "onAdLoaded", banner);
        calls(new MixedActionConsumer(bannerListener, 0), banner, "onAdImpression", banner);
        // Body 0 of three different groups each reports a different banner event.
        calls(new BuilderActionConsumer(bannerListener, 0), banner, "onAdTTLExpired", banner);

        InterstitialAd ad = new InterstitialAd();
        EventListener listener = rec(EventListener.class);
        EventListenerNotifications notifications = new EventListenerNotifications();
        notifications.ad = ad;
        InterstitialRequestError requestError = new InterstitialRequestError();
        Throwable error = new Exception("no fill");
        calls(new BoundActionConsumer(ad, 5), listener, "onAdClicked", ad);
        calls(new BuilderActionConsumer(requestError, 6), listener, "onAdFailedToLoad", requestError);
        // The ad comes from notifications.ad, set above; without it the listener would get null.
        calls(new MixedActionConsumer(notifications, 3), listener, "onAdOpened", ad);
        // BiArgActionConsumer takes its index first, then the two captured values.
        calls(new BiArgActionConsumer(2, notifications, error), listener, "onAdError", ad, error);

        RewardedInterstitialAd rewarded = new RewardedInterstitialAd();
        com.smaato.sdk.rewarded.EventListener rewardedListener = rec(com.smaato.sdk.rewarded.EventListener.class);
        RewardedAdEventListenerNotifications rewardedNotifications = new RewardedAdEventListenerNotifications();
        rewardedNotifications.ad = rewarded;
        calls(new InterstitialActionConsumer(rewardedNotifications, 9), rewardedListener, "onAdStarted", rewarded);
        calls(new MixedActionConsumer(rewardedNotifications, 4), rewardedListener, "onAdCompleted", rewarded);
        // Here the listener is captured and the ad passed in, the reverse of the calls above.
        calls(new BuilderActionConsumer(rewardedListener, 10), rewarded, "onAdLoaded", rewarded);
        calls(new BiArgActionConsumer(3, rewardedNotifications, error), rewardedListener, "onAdError", rewarded, error);
    }

    @Test
    public void richMediaCalls() {
        MraidInteractor.Callback mraid = rec(MraidInteractor.Callback.class);
        Rect position = new Rect(0, 0, 320, 50);
        calls(new BoundActionConsumer(position, 11), mraid, "processPositionChange", position);
        calls(new BuilderActionConsumer(position, 11), mraid, "processDefaultPositionChange", position);
        calls(new InterstitialActionConsumer(MraidStateMachineFactory.State.EXPANDED, 11), mraid, "processStateChange", MraidStateMachineFactory.State.EXPANDED);
        calls(new UrlActionConsumer(URL, 3), mraid, "processOpen", URL);
        calls(new CommandConsumer(5), mraid, "processClose");
        MraidInteractor interactor = new MraidInteractor();
        interactor.callback = mraid;
        // Goes through interactor.callback, so the recorder set above receives the video URL.
        calls(new BuilderActionConsumer(interactor, 13), URL, "processPlayVideo", URL);
        BiConsumer js = rec(BiConsumer.class);
        // The group supplies an empty map as the second argument of the script call.
        calls(new UrlActionConsumer("resize", 2), js, "accept", "resize", Collections.emptyMap());

        RichMediaWebView.Callback web = rec(RichMediaWebView.Callback.class);
        calls(new UrlActionConsumer(URL, 4), web, "onUrlClicked", URL);
        calls(new MultiActionConsumer(13), web, "onAdViolation", "JS_PROMPT_DIALOG", "");
        RichMediaWebView webView = new RichMediaWebView(context);
        webView.clicked = true;
        // The true is read from webView.clicked, set just above.
        calls(new BiArgActionConsumer(4, webView.new ClientCallback(), URL), web, "handleMraidUrl", URL, true);
        BaseWebViewClient.WebViewClientCallback client = rec(BaseWebViewClient.WebViewClientCallback.class);
        calls(new UrlActionConsumer(URL, 1), client, "onPageFinishedLoading", URL);
        calls(new BuilderActionConsumer(rec(RichMediaAdContentView.Callback.class), 16), true, "onUseCustomClose", true);
        ResizeManager resize = new ResizeManager(context);
        // onResized receives the resize view's close button.
        calls(new BuilderActionConsumer(resize, 15), rec(ResizeManager.Listener.class), "onResized", resize.resizeView.getCloseButton());

        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // Landscape is requested first, so the reset to unspecified below can be seen.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        RichMediaAdContentView content = new RichMediaAdContentView(activity);
        MraidPresenterImpl presenter = new MraidPresenterImpl();
        // The presenter must hold the content view before the interactor callback can reach its
        // activity.
        new BuilderActionConsumer(presenter, 12).accept(content);
        assertSame(content, presenter.contentView);
        new MixedActionConsumer(presenter.new InteractorCallback(), 8).accept(content);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
        Dialog dialog = new Dialog(activity);
        dialog.show();
        DialogHolder holder = new DialogHolder();
        holder.dialog = dialog;
        // Dismisses the dialog and clears the holder's reference to it.
        new BuilderActionConsumer(holder, 14).accept(dialog);
        assertFalse(dialog.isShowing());
        assertNull(holder.dialog);
        StringBuilder html = new StringBuilder();
        new BoundActionConsumer(html, 12).accept(50);
        new MixedActionConsumer(html, 9).accept(true);
        // Index 12 appends the number and index 9 the flag, giving "50true".
        assertEquals("50true", html.toString());

        content.addView(new View(context));
        // Whatever.INSTANCE only triggers the call; the group removes the content's children.
        new BoundActionConsumer(content, 13).accept(Whatever.INSTANCE);
        AdContentView other = new AdContentView(context);
        other.addView(new View(context));
        new CommandConsumer(1).accept(other);
        assertEquals(0, content.getChildCount() + other.getChildCount());
        FrameLayout parent = new FrameLayout(context);
        WebView inParent = new WebView(context);
        parent.addView(inParent);
        // Detaches the web view from its parent and destroys it.
        new ViewActionConsumer(1).accept(inParent);
        assertEquals(0, parent.getChildCount());
        assertTrue(shadowOf(inParent).wasDestroyCalled());
        ImageButton close = new ImageButton(context);
        close.setVisibility(View.GONE);
        new MultiActionConsumer(7).accept(close);
        assertEquals(View.VISIBLE, close.getVisibility());
    }

    @Test
    public void videoCalls() throws Exception {
        // Each row gives a builder, a group made from it and the value the builder must keep in a
        // public field.
        sets(new Creative.Builder(), b -> new BoundActionConsumer(b, 17), 2);
        sets(new AdSystem.Builder(), b -> new BuilderActionConsumer(b, 18), "4.1");
        sets(new Verification.Builder(), b -> new InterstitialActionConsumer(b, 19), "vendor");
        sets(new Linear.Builder(), b -> new MixedActionConsumer(b, 15), "00:00:05");

        VastVideoPlayer.EventListener events = rec(VastVideoPlayer.EventListener.class);
        calls(new CommandConsumer(10), events, "onSkipped");
        SystemMediaPlayer systemPlayer = new SystemMediaPlayer();
        systemPlayer.volume = 0.5f;
        // The volume passed on is read from the player, 0.5 here.
        calls(new InterstitialActionConsumer(systemPlayer, 21), rec(VideoPlayer.OnVolumeChangeListener.class), "onVolumeChanged", 0.5f);
        b_2 state = new b_2(rec(VideoPlayer.class));
        state.listener = new b_2.a_2();
        state.g.add("pending");
        // An ACTION_UP at (120.5, 40) is handed to the state, whose listener must store both
        // coordinates.
        new BoundActionConsumer(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 120.5f, 40f, 0), 22).accept(state);
        assertEquals(120.5f, state.listener.clickX, 0f);
        assertEquals(40f, state.listener.clickY, 0f);
        new MultiActionConsumer(17).accept(state.listener);
        assertTrue(state.listener.closed);
        calls.clear();
        new ViewActionConsumer(10).accept(state);
        // stop must come before release, and the pending list must be emptied.
        assertEquals(Arrays.asList(Collections.singletonList("stop"), Collections.singletonList("release")), calls);
        assertTrue(state.g.isEmpty());

        Surface surface = new Surface(new SurfaceTexture(0));
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SurfaceHolder.class},
                (proxy, method, args) -> method.getName().equals("getSurface") ? surface : new Rect(0, 0, 1920, 1080));
        calls(new BoundActionConsumer(holder, 23), rec(VastSurfaceHolder.OnSurfaceDestroyedListener.class), "onSurfaceDestroyed", surface);
        // Width and height, 1920 and 1080, come from the frame rectangle.
        calls(new MixedActionConsumer(holder, 18), rec(VastSurfaceHolder.OnSurfaceAvailableListener.class), "onSurfaceAvailable", surface, 1920, 1080);
        surface.release();

        VastElementPresenter element = rec(VastElementPresenter.class);
        calls(new UrlActionConsumer(URL, 5), element, "onClicked", URL);
        VastElementPresenterImpl presenter = new VastElementPresenterImpl();
        VastElementException error = new VastElementException("bad companion");
        // The presenter keeps the exact error it was given.
        new BoundActionConsumer(presenter, 24).accept(error);
        assertSame(error, presenter.error);

        VastVideoAdPlayerView view = new VastVideoAdPlayerView(context);
        // Index 9 hides the progress bar and index 8 shows it again.
        new ViewActionConsumer(9).accept(view);
        assertEquals(View.GONE, view.progressBar.getVisibility());
        new ViewActionConsumer(8).accept(view);
        assertEquals(View.VISIBLE, view.progressBar.getVisibility());

        Tracking tracking = new Tracking();
        LinkedList<Object> trackings = new LinkedList<>();
        new InterstitialActionConsumer(tracking, 20).accept(trackings);
        // The tracking object is appended to the list passed in.
        assertEquals(Collections.singletonList(tracking), trackings);
        HashMap<Object, Object> resources = new HashMap<>();
        Verification verification = new Verification();
        JavaScriptResource script = new JavaScriptResource();
        // Maps the script to the captured verification.
        new BiArgActionConsumer(5, resources, verification).accept(script);
        assertSame(verification, resources.get(script));
        List<Object> values = new ArrayList<>();
        List<Object> errors = new ArrayList<>();
        ParseResult result = new ParseResult(verification, Collections.singletonList(new Exception("no vendor")));
        // The parsed value goes to the first list and all parse errors to the second.
        new BiArgActionConsumer(6, values, errors).accept(result);
        assertEquals(Collections.singletonList(verification), values);
        assertEquals(result.errors, errors);
        new MultiActionConsumer(14).accept(new ParseError("no ad"));
        // Logged under tag AdParser, with the error's message after a fixed prefix.
        assertEquals("VAST ad parse error: no ad", ShadowLog.getLogsForTag("AdParser").get(0).msg);
    }

    @Test
    public void resultsRunnablesAndTrackersReachTheirTargets() {
        Consumer consumer = rec(Consumer.class);
        AdResponse response = new AdResponse();
        calls(new BuilderActionConsumer(consumer, 5), response, "accept", response);
        calls(new BoundActionConsumer(true, 4), consumer, "accept", true);
        // The consumer is the second captured value and the flag is the argument.
        calls(new BiArgActionConsumer(0, new BannerViewModel(), consumer), false, "accept", false);
        // With no value of its own, the group passes Whatever.INSTANCE.
        calls(new ClientActionConsumer(5), consumer, "accept", Whatever.INSTANCE);
        calls(new CommandConsumer(2), rec(Runnable.class), "run");

        InterstitialAdBaseViewModel viewModel = new InterstitialAdBaseViewModel();
        new BuilderActionConsumer(viewModel, 8).accept(response);
        assertSame(response, viewModel.adResponse);
        HashMap<Object, Object> parameters = new HashMap<>();
        new BuilderActionConsumer(parameters, 9).accept("rewarded");
        assertTrue(parameters.containsKey("rewarded"));
        // Built but never created; the group only sets a field, so no lifecycle is needed.
        InterstitialAdActivity interstitial = Robolectric.buildActivity(InterstitialAdActivity.class).get();
        ViewDelegateStorage storage = new ViewDelegateStorage();
        new BoundActionConsumer(interstitial, 6).accept(storage);
        assertSame(storage, interstitial.delegateStorage);

        ViewabilityTracker tracker = new ViewabilityTracker();
        View adView = new View(context);
        new MixedActionConsumer(adView, 2).accept(tracker);
        // Index 2 registers the view with the tracker and index 4 counts one impression.
        new ClientActionConsumer(4).accept(tracker);
        assertSame(adView, tracker.adView);
        assertEquals(1, tracker.impressions);
        View.OnClickListener click = v -> calls.add(Collections.singletonList("click"));
        calls.clear();
        // Installs the click listener on the captured view, so performClick reaches it.
        new BuilderActionConsumer(adView, 4).accept(click);
        adView.performClick();
        assertEquals(Collections.singletonList(Collections.singletonList("click")), calls);

        Handler handler = new Handler(Looper.getMainLooper());
        DelayedTaskScheduler scheduler = new DelayedTaskScheduler();
        scheduler.pendingTask = () -> calls.add(Collections.singletonList("task"));
        handler.postDelayed(scheduler.pendingTask, 1000);
        calls.clear();
        // Removes the pending task from the handler and clears the field; idling 2 s, past the
        // 1000 ms delay, proves the task never runs.
        new BiArgActionConsumer(1, scheduler, handler).accept(scheduler.pendingTask);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertNull(scheduler.pendingTask);
        assertTrue(calls.isEmpty());
    }
}
