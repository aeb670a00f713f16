package dispatch;

import android.widget.TextView;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Consumer that passes a bound string to a text view or to another consumer, selected by an index
 */
public final class StringActionConsumer implements Consumer {

    /**
     * The bound string. It is written to the text view or forwarded to the consumed Consumer.
     */
    public final String text;
    public final int action;

    public StringActionConsumer(String text, int action) {
        this.action = action;
        this.text = text;
    }




    @Override
    public final void accept(Object param) {
        // 0 sets the TextView text. Any other index treats the consumed value as a Consumer and
        // hands it the string.
        switch (action) {
            case 0: {
                SmaatoSdkBrowserActivity.setText((TextView) param, text);
                break;
            }
            default: {
                ((Consumer) param).accept(text);
            }
        }
    }
}
