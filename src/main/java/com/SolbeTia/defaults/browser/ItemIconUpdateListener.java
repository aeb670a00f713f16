/*
 * Binds ItemAdapter's inner IconUpdateCheck to the given adapter as its enclosing instance, so
 * getView can create the metadata check for a row icon.
 */
package com.SolbeTia.defaults.browser;

import android.widget.ImageView;

import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;

import java.io.File;

public final class ItemIconUpdateListener extends ItemAdapter.IconUpdateCheck<StorageMetadata> {

    public ItemIconUpdateListener(ItemAdapter adapter, StorageReference storage, String iconName, File iconFile, ImageView iconView) {
        adapter.super(storage, iconName, iconFile, iconView);
    }
}
