/*
 * Bundles several two-value callbacks into one Consumer. The constructor fixes a case index and
 * two captured objects. Each call to accept casts those objects and the incoming value to the
 * types that case expects, then forwards them to a static helper, a Handler or a callback. All
 * three fields are final, so one instance always performs the same action. A value of the wrong
 * type for the chosen case fails with a ClassCastException at the cast.
 */
package com.smaato.sdk.banner.viewmodel;

import android.os.Handler;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import java.util.HashMap;
import java.util.List;

import scheduling.DelayedTaskScheduler;

// Runs one of several actions on two stored values and the accepted argument, chosen by the case index.
public final class BiArgActionConsumer implements Consumer {
    /**
     * Selects the branch in accept; any value other than 0 to 5, including a negative one, falls
     * through to the default branch.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    public BiArgActionConsumer(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void accept(Object value) {
        switch (caseIndex) {

            case 0:
                // The incoming value is cast to Boolean, so it must be a Boolean or null for this
                // case.
                BannerViewModel.deliverResult((BannerViewModel) firstArg, (Consumer) secondArg, (Boolean) value);
                break;

            // Removes any still-queued posts of the given Runnable from the Handler before
            // clearing the scheduler's pendingTask field, so the scheduler does not keep a task
            // that was just taken off the queue.
            case 1:
                ((Handler) secondArg).removeCallbacks((Runnable) value);
                ((DelayedTaskScheduler) firstArg).pendingTask = null;
                break;

            case 2:
                EventListenerNotifications.notifyAdError((EventListener) value, (EventListenerNotifications) firstArg, (Throwable) secondArg);
                break;

            case 3:
                RewardedAdEventListenerNotifications.notifyAdError((com.smaato.sdk.rewarded.EventListener) value, (RewardedAdEventListenerNotifications) firstArg, (Throwable) secondArg);
                break;

            // The clicked flag is read from the client callback's outer object when accept runs,
            // not when this consumer was built, and is passed with the stored string to
            // handleMraidUrl.
            case 4:
                ((RichMediaWebView.Callback) value).handleMraidUrl((String) secondArg, ((RichMediaWebView.ClientCallback) firstArg).outer.clicked);
                break;

            case 5:
                VerificationResourceMapper.mapResource((HashMap) firstArg, (Verification) secondArg, (JavaScriptResource) value);
                break;

            // Here both stored objects are treated as lists and the incoming value as a parse
            // result.
            default:
                VerificationParser.collectResult((List) firstArg, (List) secondArg, (ParseResult) value);
                break;

        }
    }

}
