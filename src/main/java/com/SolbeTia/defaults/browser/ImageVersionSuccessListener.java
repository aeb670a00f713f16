package com.SolbeTia.defaults.browser;

import android.widget.ImageView;

import java.io.File;

import storage.MetadataResult;
import storage.StorageRef;

/**
 * Top-level subclass of the adapter's inner version listener.
 */
public final class ImageVersionSuccessListener extends ItemListAdapter.ImageVersionCheckListener<MetadataResult> {

    public ImageVersionSuccessListener(ItemListAdapter adapter, StorageRef loader, String str, File file, ImageView view) {
        // The inner class is non-static, so it must be bound to an adapter instance through
        // adapter.super.
        adapter.super(loader, str, file, view);
    }
}
