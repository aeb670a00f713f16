package com.SolbeTia.defaults.browser;

import android.widget.ImageView;

import java.io.File;

/**
 * Concrete IconSuccessCallback whose enclosing ItemAdapter is the one that owns the update check
 * c.
 */
public final class ItemIconSuccessCallback extends ItemAdapter.IconSuccessCallback<cloudstorage.DownloadResults.DownloadResult> {

    public ItemIconSuccessCallback(ItemAdapter.IconUpdateCheck c, String iconName, long timestamp, ImageView iconView, File iconFile) {
        c.getAdapter().super(iconName, timestamp, iconView, iconFile);
    }
}
