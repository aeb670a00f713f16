// Stands in for the Smaato SDK's link handler: opens a url in an outside app.
package com.smaato.sdk.core.linkhandler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class LinkHandler {
    private final Context context;

    public LinkHandler(Context context) {
        this.context = context;
    }

    public void handleUrlOnBackGround(String url, Runnable onSuccess, Runnable onFailure) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        if (onSuccess != null) {
            onSuccess.run();
        }
    }
}
