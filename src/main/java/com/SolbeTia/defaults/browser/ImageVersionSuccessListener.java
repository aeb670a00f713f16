/*
 * Named top-level subclass of the adapter's inner metadata-check listener that adds no behavior of
 * its own.
 */
package com.SolbeTia.defaults.browser;

import android.widget.ImageView;

import java.io.File;

import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;

public final class ImageVersionSuccessListener extends ItemListAdapter.ImageVersionCheckListener<StorageMetadata> {

    public ImageVersionSuccessListener(ItemListAdapter adapter, StorageReference loader, String name, File file, ImageView view) {
        // The superclass is an inner class, so its constructor needs an enclosing ItemListAdapter
        // instance, which the qualified adapter.super call supplies.
        adapter.super(loader, name, file, view);
    }
}
