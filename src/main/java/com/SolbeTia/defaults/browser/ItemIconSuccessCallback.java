package com.SolbeTia.defaults.browser;

import android.widget.ImageView;

import com.google.firebase.storage.FileDownloadTask;

import java.io.File;

/**
 * Concrete IconSuccessCallback whose enclosing ItemAdapter is the one that owns the update check.
 */
public final class ItemIconSuccessCallback extends ItemAdapter.IconSuccessCallback<FileDownloadTask.TaskSnapshot> {

    public ItemIconSuccessCallback(ItemAdapter.IconUpdateCheck check, String iconName, long timestamp, ImageView iconView, File iconFile) {
        check.getAdapter().super(iconName, timestamp, iconView, iconFile);
    }
}
