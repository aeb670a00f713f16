// Stands in for the Smaato SDK's VastElementPresenter.
package com.smaato.sdk.video.vast.widget.element;

public interface VastElementPresenter {
    void onContentLoaded();

    void onClicked(String url);

    void onConfigurationChanged();

    void detachView();
}
