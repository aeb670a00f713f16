/*
 * Runs one of nineteen actions on a consumed object, chosen by an index set at construction. The
 * actions span the in-app browser, dependency registration, interstitial and rich media views,
 * VAST parsing and VAST player events. The accept method casts the object to the type its case
 * expects, then calls a method on it or passes it to a static helper. Several cases repeat calls
 * made by the other consumers in this package; for example, action 8 runs a Runnable just as
 * CommandConsumer does. Index 18 and every unmatched index reach the default, which detaches a
 * VastElementPresenter's view.
 */
package dispatch;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.BrowserPresenter;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

/**
 * Consumer that runs one of several actions, selected by an index, on the consumed value
 */
public final class MultiActionConsumer implements Consumer {

    /**
     * Fixed at construction, and it selects one of cases 0 to 17 or the default.
     */
    public final int action;

    public MultiActionConsumer(int action) {
        this.action = action;
    }

    @Override
    public final void accept(Object param) {
        switch (action) {
            case 0: {
                DiBrowserLayer.registerDependencies((DiRegistry) param);
                break;
            }
            case 1: {
                SmaatoSdkBrowserActivity.i((ProgressBar) param);
                break;
            }
            case 2: {
                Objects.requireNonNull(((BrowserPresenter) param).browserModel.webView).onPause();
                break;
            }
            case 3: {
                BrowserPresenter presenter = (BrowserPresenter) param;
                // When browserView is null this case does nothing: the url is neither handed off nor is the
                // browser closed.
                if (presenter.browserView != null) {
                    BrowserModel model = presenter.browserModel;
                    // A null url is logged as an internal error but not thrown. The null check
                    // below then skips the hand-off.
                    if (model.url == null) {
                        model.logger.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called", new Object[0]);
                    }
                    String url = model.url;
                    // The browser is closed only after the url has been handed to the link
                    // handler. If the url is null neither step runs, and the browser stays open.
                    if (url != null) {
                        presenter.linkHandler.handleUrlOnBackGround(url, null, null);
                        presenter.browserView.closeBrowser();
                    }
                }
                break;
            }
            case 4: {
                // Uses the same helper as ClientActionConsumer action 6.
                SmaatoSdkViewModel.a((Consumer) param);
                break;
            }
            case 5: {
                OMViewabilityPlugin.registerDependencies((DiRegistry) param);
                break;
            }
            case 6: {
                FunctionUtils.a(param);
                break;
            }
            case 7: {
                // The value is cast to ImageButton, so passing a plain View throws
                // ClassCastException even though only View methods are used.
                View view = (ImageButton) param;
                // Reads the static field, which initializes its class.
                int ignored = InterstitialAdActivity.a.b;
                view.setVisibility(View.VISIBLE);
                break;
            }
            case 8: {
                ((Runnable) param).run();
                break;
            }
            case 9: {
                RichMediaLightModuleInterface.b((DiRegistry) param);
                break;
            }
            case 10: {
                ((MraidInteractor.Callback) param).processVisibilityParamsCheck();
                break;
            }
            case 11: {
                MraidInteractor.k((MraidInteractor.Callback) param);
                break;
            }
            case 12: {
                ((Consumer) param).accept(Whatever.INSTANCE);
                break;
            }
            case 13: {
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) param;
                // Reads the static field, which initializes its class.
                int ignored = RichMediaWebView.c.b;
                // Both arguments are constants, so every call reports the same violation no matter
                // what triggered it.
                callback.onAdViolation("JS_PROMPT_DIALOG", "");
                break;
            }
            case 14: {
                AdParser.b((ParseError) param);
                break;
            }
            case 15: {
                ((VastVideoPlayer.EventListener) param).onClose();
                break;
            }
            case 16: {
                ((VastVideoPlayer.EventListener) param).onUnmute();
                break;
            }
            case 17: {
                ((com.smaato.sdk.video.vast.vastplayer.b_2.a_2) param).a();
                break;
            }
            // Reached by index 18 and by any index outside 0 to 17.
            default: {
                ((VastElementPresenter) param).detachView();
            }
        }
    }
}
