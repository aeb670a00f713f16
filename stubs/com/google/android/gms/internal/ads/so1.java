// Stand-in for androidx.transition's base view helper (bounds, transition visibility and alpha), named so1 here.
package com.google.android.gms.internal.ads;

import android.view.View;

public class so1 {
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    public void setTransitionVisibility(View view, int visibility) {
        // This calls setVisibility, while androidx's helper writes the view's visibility flags
        // directly.
        view.setVisibility(visibility);
    }

    public float getTransitionAlpha(View view) {
        return view.getAlpha();
    }

    public void setTransitionAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }
}
