package dispatch;

import android.view.View;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Consumer that passes a bound flag together with the consumed view to the browser activity
 */
public final class VisibilityConsumer implements Consumer{

    /**
     * The flag is fixed at construction. Every accept call passes it, together with the consumed
     * view, to SmaatoSdkBrowserActivity.d.
     */
    public final boolean state;

    public VisibilityConsumer(boolean state) {
        this.state = state;
    }

    @Override
    public final void accept(Object value) {
        SmaatoSdkBrowserActivity.d((View) value, state);
    }
}
