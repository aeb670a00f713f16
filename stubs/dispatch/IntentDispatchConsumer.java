// Stands in for a Smaato SDK lambda: the browser starts the given intent.
package dispatch;

import android.content.Intent;

import com.smaato.sdk.core.browser.BrowserController;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.Consumer;

public final class IntentDispatchConsumer implements Consumer<SmaatoSdkBrowserActivity> {
    public final BrowserController.ModelCallback callback;
    public final Intent intent;

    public IntentDispatchConsumer(BrowserController.ModelCallback callback, Intent intent) {
        this.callback = callback;
        this.intent = intent;
    }

    @Override
    public void accept(SmaatoSdkBrowserActivity view) {
        view.startActivity(intent);
    }
}
