/*
 * Holds a url and an action index, and on accept sends that url to one of six receivers. These are
 * the browser activity helper, the base web view client, MRAID JS methods, the MRAID interactor, a
 * rich media callback and a VAST element view helper. The url is fixed at construction and shared
 * by every call, so the same consumer can be run against several receivers of the matching type.
 * Index 5 and all unmatched indices take the VAST path.
 */
package dispatch;

import com.smaato.sdk.core.browser.BrowserPresenter;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

/**
 * Consumer that passes a bound url to one of several actions, selected by an index
 */
public final class UrlActionConsumer implements Consumer {

    /**
     * Passed unchanged to every action and never checked for null here, so any validation is left
     * to the receiving call.
     */
    public final String url;
    public final int action;

    public UrlActionConsumer(String url, int action) {
        this.action = action;
        this.url = url;
    }

    @Override
    public final void accept(Object value) {
        // Only case 4 calls the receiver directly; the other cases go through static helpers that
        // take the url first and the receiver second.
        switch (action) {
            case 0: {
                SmaatoSdkBrowserActivity.c(url, (BrowserPresenter) value);
                break;
            }
            case 1: {
                BaseWebViewClient.a(url, (BaseWebViewClient.WebViewClientCallback) value);
                break;
            }
            case 2: {
                MraidJsMethods.g(url, (BiConsumer) value);
                break;
            }
            case 3: {
                MraidInteractor.p(url, (MraidInteractor.Callback) value);
                break;
            }
            case 4: {
                ((RichMediaWebView.Callback) value).onUrlClicked(url);
                break;
            }
            default: {
                VastElementView.f(url, (VastElementPresenter) value);
            }
        }
    }
}
