// Stands in for the Smaato SDK's VastElementView: the presenter attached to it, told of clicks.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementView {
    public VastElementPresenter presenter;

    public static void e(VastElementView view, VastElementPresenter presenter) {
        view.presenter = presenter;
    }

    public static void f(String url, VastElementPresenter presenter) {
        presenter.onClicked(url);
    }
}
