/*
 * Wraps single-argument calls in one Consumer whose behavior is fixed by an action index given at
 * construction. Each time accept runs, it casts the consumed object to the type its case needs. It
 * then clears a field, calls a method on the object, or passes it to a static helper. The cases
 * cover browser navigation, dependency registration, viewability, web view callbacks and VAST
 * player views. No case matches index 0, so 0 and any other unmatched index reach the default,
 * which calls onContentLoaded on a VastElementPresenter.
 */
package dispatch;

import com.smaato.sdk.core.browser.BrowserPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

/**
 * Consumer that runs one of several client actions, selected by an index, on the consumed value
 */
public final class ClientActionConsumer implements Consumer {

    /**
     * Chosen once, and a wrong index only shows up at accept time, as a ClassCastException from
     * the cast.
     */
    public final int action;

    public ClientActionConsumer(int action) {
        this.action = action;
    }

    @Override
    public final void accept(Object param) {
        switch (action) {
            // Clears the presenter's reference to its view, so code that checks browserView first,
            // such as MultiActionConsumer action 3, then does nothing.
            case 1: {
                ((BrowserPresenter) param).browserView = null;
                break;
            }
            case 2: {
                Objects.requireNonNull(((BrowserPresenter) param).browserModel.webView).goForward();
                break;
            }
            case 3: {
                DiDns.registerDependencies((DiRegistry) param);
                break;
            }
            case 4: {
                ((ViewabilityTracker) param).trackImpression();
                break;
            }
            case 5: {
                SmaatoSdkRepository.m((Consumer) param);
                break;
            }
            case 6: {
                SmaatoSdkViewModel.a((Consumer) param);
                break;
            }
            case 7: {
                ((BaseWebViewClient.WebViewClientCallback) param).onRenderProcessGone();
                break;
            }
            case 8: {
                ((Runnable) param).run();
                break;
            }
            // Triggers the consumed callback with Whatever.INSTANCE as its argument, so it fires
            // without carrying any data.
            case 9: {
                ((Consumer) param).accept(Whatever.INSTANCE);
                break;
            }
            case 10: {
                ((RichMediaWebView.Callback) param).onWebViewLoaded();
                break;
            }
            case 11: {
                VideoModuleInterface.q((DiRegistry) param);
                break;
            }
            case 12: {
                DiPlayerLayer.l((DiRegistry) param);
                break;
            }
            // Makes the same call as ViewActionConsumer action 9.
            case 13: {
                ((VastVideoAdPlayerView) param).showProgressIndicator(false);
                break;
            }
            // Reached by index 0 and by any index above 13 or below 1.
            default: {
                ((VastElementPresenter) param).onContentLoaded();
            }
        }
    }
}
