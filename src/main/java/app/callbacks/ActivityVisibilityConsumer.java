package app.callbacks;

import android.view.View;

import com.SolbeTia.wordgame.MainActivity;

import java.io.File;
import java.util.function.Consumer;

public final class ActivityVisibilityConsumer implements Consumer {
    public final MainActivity activity;

    public ActivityVisibilityConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Only hides the ad container when the value is false. True leaves it as it is, so
     * this never shows it again.
     */
    @Override
    public final void accept(Object value) {
        File file;
        Boolean visible = (Boolean) value;
        file = MainActivity.dataFile;
        MainActivity mainActivity = this.activity;
        if (visible.booleanValue()) {
            return;
        }
        mainActivity.adContainer.setVisibility(View.GONE);
    }
}
