// Stand-in for the FancyButtons library's FancyButton (not served): a plain Button.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Unlike the library's FancyButton, a LinearLayout drawn from its fb_ attributes, this plain
 * Button ignores those attributes.
 */
public class FancyButton extends Button {
    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
