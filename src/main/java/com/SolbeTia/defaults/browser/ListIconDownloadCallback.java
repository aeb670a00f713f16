/*
 * Creates the download-success listener with check.getAdapter() as its enclosing instance, passing
 * the icon name, timestamp, image view and local file unchanged.
 */
package com.SolbeTia.defaults.browser;

import android.widget.ImageView;

import com.google.firebase.storage.FileDownloadTask;

import java.io.File;

public final class ListIconDownloadCallback extends ItemListAdapter.ImageDownloadSuccessListener<FileDownloadTask.TaskSnapshot> {
    public ListIconDownloadCallback(ItemListAdapter.ImageVersionCheckListener check, String iconName, long timestamp, ImageView imageView, File iconLocalFile) {
        check.getAdapter().super(iconName, timestamp, imageView, iconLocalFile);
    }
}
