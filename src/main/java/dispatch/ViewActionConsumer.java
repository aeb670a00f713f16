/*
 * Runs one of eleven view and teardown actions on a consumed object, chosen by an index fixed at
 * construction. The actions include destroying web views, browser back navigation, dependency
 * registration, MRAID and rich media callbacks, and VAST player view and state cleanup. The accept
 * method casts the object to the type its case needs and calls it directly or through a static
 * helper. Index 0 has no case of its own, so 0 and any unmatched index call onConfigurationChanged
 * on a VastElementPresenter.
 */
package dispatch;

import android.webkit.WebView;

import com.smaato.sdk.core.browser.BrowserPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.WebViewHelperUtil;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

/**
 * Consumer that runs one of several view actions, selected by an index, on the consumed value
 */
public final class ViewActionConsumer implements Consumer {

    /**
     * Fixed at construction, and cases start at 1, not 0.
     */
    public final int action;

    public ViewActionConsumer(int action) {
        this.action = action;
    }

    @Override
    public final void accept(Object param) {
        switch (action) {
            case 1: {
                WebViewHelperUtil.resetAndDestroyWebViewSafely((WebView) param);
                break;
            }
            case 2: {
                Objects.requireNonNull(((BrowserPresenter) param).browserModel.webView).goBack();
                break;
            }
            case 3: {
                MvvmCommonInterface.registerDependencies((DiRegistry) param);
                break;
            }
            case 4: {
                // Uses the same helper as CommandConsumer action 5 and MultiActionConsumer action
                // 11.
                MraidInteractor.k((MraidInteractor.Callback) param);
                break;
            }
            case 5: {
                ((RichMediaWebView) param).destroy();
                break;
            }
            case 6: {
                ((RichMediaWebView.Callback) param).onError();
                break;
            }
            case 7: {
                DiPlayerLayer.s((DiRegistry) param);
                break;
            }
            case 8: {
                VastVideoPlayerPresenter.c((VastVideoAdPlayerView) param);
                break;
            }
            // Makes the same call as ClientActionConsumer action 13.
            case 9: {
                ((VastVideoAdPlayerView) param).showProgressIndicator(false);
                break;
            }
            case 10: {
                com.smaato.sdk.video.vast.vastplayer.b_2 vastVideoViewState = (com.smaato.sdk.video.vast.vastplayer.b_2) param;
                // The listener is passed on only when it is not null. The clearing and player
                // shutdown below run either way.
                Objects.onNotNull(vastVideoViewState.listener, new com.smaato.sdk.core.linkhandler.a_2(13));
                vastVideoViewState.g.clear();
                VideoPlayer videoPlayer = vastVideoViewState.videoPlayer;
                // Stop runs before release, and this case does not touch the player after
                // releasing it.
                videoPlayer.stop();
                videoPlayer.release();
                break;
            }
            default: {
                ((VastElementPresenter) param).onConfigurationChanged();
            }
        }
    }
}
