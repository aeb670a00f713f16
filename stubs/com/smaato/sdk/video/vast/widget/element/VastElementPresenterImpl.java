// Stands in for the Smaato SDK's VAST element presenter: keeps the last error reported.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenterImpl implements VastElementPresenter {
    public VastElementException error;

    public void onContentLoaded() {
    }

    public void onClicked(String url) {
    }

    public void onConfigurationChanged() {
    }

    public void detachView() {
    }

    public void onError(VastElementException error) {
        this.error = error;
    }
}
