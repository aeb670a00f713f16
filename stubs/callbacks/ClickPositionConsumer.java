// Stands in for a Smaato SDK lambda: hands a click position to the video player's listener.
package callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.b_2;

public final class ClickPositionConsumer implements Consumer<b_2.a_2> {
    public final float x;
    public final float y;

    public ClickPositionConsumer(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void accept(b_2.a_2 listener) {
        listener.onClick(x, y);
    }
}
