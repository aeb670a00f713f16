/*
 * Binds a boolean to an index and, on accept, passes that flag with the consumed object to one of
 * two calls. Index 0 sends it with a View to a browser activity helper, and any other index sends
 * it with a callback to a network state monitor helper.
 */
package dispatch;

import android.view.View;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Consumer that passes a bound flag to one of two actions, selected by an index
 */
public final class ViewFlagConsumer implements Consumer{

    /**
     * Passed unchanged to whichever call action selects.
     */
    public final boolean state;
    public final int action;

    /**
     * The index comes first and the flag second, which is the reverse of the argument order in
     * BoundActionConsumer.
     */
    public ViewFlagConsumer(int action, boolean state) {
        this.action = action;
        this.state = state;
    }


    @Override
    public final void accept(Object value) {
        switch (action) {
            case 0: {
                SmaatoSdkBrowserActivity.d((View) value, state);
                break;
            }
            // Every index other than 0, including negatives, takes the network monitor path.
            default: {
                NetworkStateMonitor.a(state, (NetworkStateMonitor.Callback) value);
            }
        }
    }
}
