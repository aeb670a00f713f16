package com.SolbeTia.defaults.browser;

import android.widget.ImageView;

import java.io.File;

/**
 * Concrete IconUpdateCheck whose enclosing instance is the given adapter, supplied through a
 * qualified super call.
 */
public final class ItemIconUpdateListener extends ItemAdapter.IconUpdateCheck<cloudstorage.MetadataResult> {

    public ItemIconUpdateListener(ItemAdapter adapter, cloudstorage.StorageRef storage, String iconName, File iconFile, ImageView iconView) {
        adapter.super(storage, iconName, iconFile, iconView);
    }
}
