/*
 * Counts down on a button with one tick per second, appending the remaining seconds in brackets to
 * the label. When time runs out it re-enables the button and restores the plain label.
 */
package app.callbacks;

import android.os.CountDownTimer;
import android.widget.Button;

public final class ResendCountDownTimer extends CountDownTimer {
    public final Button button;
    public final String text;
    public final long endTime;

    public ResendCountDownTimer(long millisInFuture, Button button, String text, long endTime) {
        super(millisInFuture, 1000L);
        this.button = button;
        this.text = text;
        this.endTime = endTime;
    }

    @Override
    public final void onFinish() {
        this.button.setEnabled(true);
        this.button.setText(this.text);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // The number comes from the wall clock, not from millisUntilFinished: endTime is in epoch
        // seconds and the window is 180 s. With endTime 1000 and the clock at 1100 s, the label
        // reads text + " [80]".
        this.button.setText(((this.text + " [") + (((this.endTime + 180) - (System.currentTimeMillis() / 1000)) + "]")));
    }
}
