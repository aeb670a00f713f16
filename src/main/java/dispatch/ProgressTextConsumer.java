package dispatch;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Consumer that passes a bound progress value to the browser's progress bar or text view, selected by an index
 */
public final class ProgressTextConsumer implements Consumer{

    public final int progress;
    public final int action;

    /**
     * The arguments are progress first, then action. Both are int, so swapping them still compiles
     * but selects the wrong branch.
     */
    public ProgressTextConsumer(int progress, int action) {
        this.action = action;
        this.progress = progress;
    }

    @Override
    public final void accept(Object value) {
        // 0 updates the ProgressBar. Any other index treats the consumed value as a TextView.
        switch (action) {
            case 0: {
                SmaatoSdkBrowserActivity.showProgress(progress, (ProgressBar) value);
                break;
            }
            default: {
                SmaatoSdkBrowserActivity.showProgressText(progress, (TextView) value);
            }
        }
    }
}
