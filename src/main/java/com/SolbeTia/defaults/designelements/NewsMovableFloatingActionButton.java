/*
 * A floating action button that the user can drag inside its parent and still tap. It registers
 * itself as its own touch listener, so every touch goes through onTouch. A down event records the
 * finger's raw screen position and the offset to the view. Each move places the view at the finger
 * plus that offset, clamped to the parent's bounds. An up event decides between click and drag by
 * how far the finger travelled. Opacity is full while the button is touched and 0.4 after release.
 */
package com.SolbeTia.defaults.designelements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class NewsMovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {

    /**
     * Raw screen coordinates of the last down event; ACTION_UP compares the release point against
     * them.
     */
    public float downRawX, downRawY;
    public float offsetX, offsetY;

    public NewsMovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setOnTouchListener(this);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {

            view.setAlpha(1);

            // Remember where we started
            this.downRawX = event.getRawX();
            this.downRawY = event.getRawY();
            // The offset is the view position minus the finger position, so the grab point stays
            // under the finger. For example, a view at x=300 touched at raw x=350 gives an offset
            // of -50, and a later move to raw x=500 puts the view at x=450.
            this.offsetX = view.getX() - this.downRawX;
            this.offsetY = view.getY() - this.downRawY;

            return true;
        } else if (action == MotionEvent.ACTION_MOVE) {

            view.setAlpha(1);

            final int width = view.getWidth();
            final int height = view.getHeight();

            // The parent's size bounds the drag, so the parent must be a View that has already
            // been laid out.
            View parent = (View) view.getParent();
            final int parentWidth = parent.getWidth();
            final int parentHeight = parent.getHeight();

            float newX = event.getRawX() + this.offsetX;
            newX = Math.max(0, newX); // Don't allow the FAB past the left hand side of the parent
            // With a parent 1080 px wide and a button 150 px wide, x is held to the range 0..930.
            newX = Math.min(parentWidth - width, newX); // Don't allow the FAB past the right hand side of the parent

            float newY = event.getRawY() + this.offsetY;
            newY = Math.max(0, newY); // Don't allow the FAB past the top of the parent
            newY = Math.min(parentHeight - height, newY); // Don't allow the FAB past the bottom of the parent

            // A zero-duration animation moves the view to the clamped position at once, on every
            // move event.
            view.animate()
                    .x(newX)
                    .y(newY)
                    .setDuration(0)
                    .start();

            return true;
        } else if (action == MotionEvent.ACTION_UP)
        {
            view.setAlpha(0.4f);

            float upRawX = event.getRawX();
            float upRawY = event.getRawY();

            float upDX = upRawX - this.downRawX;
            float upDY = upRawY - this.downRawY;

            // Movement under 10 px on both axes counts as a tap. A down at (100,100) and an up at
            // (106,95) calls performClick. An up at (115,100) is a drag, which consumes the event
            // without clicking.
            if (Math.abs(upDX) < 10 && Math.abs(upDY) < 10)
            {
                return this.performClick();
            }
            else
            { // A drag
                return true;
            }

        }

        // Other actions, such as a cancel, go to the button's own touch handling, and the alpha
        // stays as it was last set.
        return super.onTouchEvent(event);
    }
}
