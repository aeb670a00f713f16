/*
 * Runs one of several commands on a consumed object, picked by an index fixed at construction. The
 * accept method casts the object to the type its case needs and either calls a method on it
 * directly or hands it to a static helper. The cases cover copying the browser link, destroying ad
 * content, MRAID callbacks, video dependency registration and VAST skip events. Indices 2 and 3,
 * and every value outside 0 to 10, do the same thing: they run the consumed Runnable.
 */
package dispatch;

import android.content.ClipData;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.BrowserPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;

/**
 * Consumer that runs one of several commands, selected by an index, on the consumed value
 */
public final class CommandConsumer implements Consumer {

    /**
     * Fixed at construction and read on every call to accept.
     */
    public final int action;

    public CommandConsumer(int action) {
        this.action = action;
    }

    @Override
    public final void accept(Object param) {
        switch (action) {
            case 0: {
                BrowserPresenter presenter = (BrowserPresenter) param;
                BrowserModel browserModel = presenter.browserModel;
                // A missing url is only logged, not treated as fatal. Execution continues,
                // newPlainText is given a null text, and "Link copied" is still logged.
                if (browserModel.url == null) {
                    browserModel.logger.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called", new Object[0]);
                }
                // The clip label is null, so only the url text goes on the clipboard.
                ClipData urlClip = ClipData.newPlainText(null, browserModel.url);
                // setPrimaryClip replaces whatever the clipboard held before.
                presenter.clipboardManager.setPrimaryClip(urlClip);
                presenter.logger.debug(LogDomain.BROWSER, "Link copied", new Object[0]);
                break;
            }
            case 1: {
                ((AdContentView) param).destroy();
                break;
            }
            // Cases 2 and 3 do exactly what the default does, so these indices are
            // interchangeable.
            case 2: {
                ((Runnable) param).run();
                break;
            }
            case 3: {
                ((Runnable) param).run();
                break;
            }
            case 4: {
                MraidJsMethods.h((BiConsumer) param);
                break;
            }
            case 5: {
                // Uses the same helper as MultiActionConsumer action 11 and ViewActionConsumer
                // action 4.
                MraidInteractor.k((MraidInteractor.Callback) param);
                break;
            }
            case 6: {
                ((MraidInteractor.Callback) param).processCollapse();
                break;
            }
            case 7: {
                ((MraidInteractor.Callback) param).processVisibilityParamsCheck();
                break;
            }
            case 8: {
                VideoModuleInterface.N((DiRegistry) param);
                break;
            }
            case 9: {
                DiPlayerLayer.y((DiRegistry) param);
                break;
            }
            case 10: {
                ((VastVideoPlayer.EventListener) param).onSkipped();
                break;
            }
            default: {
                ((Runnable) param).run();
            }
        }
    }
}
