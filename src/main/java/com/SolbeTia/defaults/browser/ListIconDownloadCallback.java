package com.SolbeTia.defaults.browser;

import android.widget.ImageView;

import java.io.File;

/**
 * ItemListAdapter.ImageDownloadSuccessListener is an inner class, so check.getAdapter() supplies
 * its enclosing adapter instance.
 */
public final class ListIconDownloadCallback extends ItemListAdapter.ImageDownloadSuccessListener<cloudstorage.DownloadResults.DownloadResult> {
    public ListIconDownloadCallback(ItemListAdapter.IconUpdateCheck check, String iconName, long timestamp, ImageView theImage, File iconLocalFile) {
        check.getAdapter().super(iconName, timestamp, theImage, iconLocalFile);
    }
}
