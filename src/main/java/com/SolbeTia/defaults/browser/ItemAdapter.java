/*
 * Shows the custom SiteEntry list directly from items, without filtering, and writes the whole
 * list back through SiteStorage.saveCustoms after every add or delete. Each getView binds a new or
 * recycled row, shows the entry's cached icon file if present, and requests that icon's storage
 * metadata through ItemIconUpdateListener. IconUpdateCheck compares the remote update time with
 * the timestamp kept in Preferences and, when they differ, downloads the file. It then hands off
 * to ItemIconSuccessCallback, which saves the new timestamp and shows the icon. Expanded rows are
 * remembered per entry in expanded, so recycled views show the right state.
 */
package com.SolbeTia.defaults.browser;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.SolbeTia.wordgame.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;

import common.AppHolder;
import common.Preferences;

/**
 * Uses the raw ArrayAdapter type; getCount, getItem and add are overridden to work on items.
 */
public final class ItemAdapter extends ArrayAdapter implements View.OnClickListener, Filterable {

    /**
     * Stores the expanded state by entry, so it follows the entry when a removal moves it. A
     * missing key means collapsed.
     */
    public final HashMap<SiteEntry, Boolean> expanded = new HashMap<SiteEntry, Boolean>();

    public final Context context;

    /**
     * The list given by the caller; add and the delete button change it in place and then persist
     * the whole list.
     */
    public final LinkedList<SiteEntry> items;

    public final StorageReference storage;

    public ItemAdapter(Context context, LinkedList<SiteEntry> customs) {
        super(context, R.layout.rowitemcustom, customs);
        this.items = customs;
        this.context = context;
        this.storage = FirebaseStorage.getInstance().getReference();
    }

    /**
     * The tag is the position set in getView, so a click maps straight to items.
     */
    public void onClick(View v) {
        Integer position = (Integer) v.getTag();
        SiteEntry data = items.get(position);
        BActivity.openPage(context, data);
    }

    /**
     * Appends, saves the whole list, then refreshes. The cast means an object of any other type
     * throws ClassCastException before anything is saved.
     */
    @Override
    public void add(Object obj) {
        LinkedList<SiteEntry> list = this.items;
        list.add((SiteEntry) obj);
        SiteStorage.saveCustoms(list);
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Gets the view.
     *
     * @param position    the position
     * @param convertView the convert view
     * @param parent      the parent
     * @return the view
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;

        SiteEntry entry = this.items.get(position);

        final ViewHolder viewHolder;
        // Only a new row inflates the layout and looks up its children; the holder is then kept as
        // the row's tag for reuse.
        if (null == rowView) {
            viewHolder = new ViewHolder();

            rowView = LayoutInflater.from(this.getContext()).inflate(R.layout.rowitemcustom, parent, false);

            viewHolder.nameView = rowView.findViewById(R.id.name);
            viewHolder.typeView = rowView.findViewById(R.id.type);
            viewHolder.timeoutView = rowView.findViewById(R.id.timeout);
            viewHolder.amountView = rowView.findViewById(R.id.amount);
            viewHolder.iconView = rowView.findViewById(R.id.item_icon);
            viewHolder.moreButton = rowView.findViewById(R.id.item_more);
            viewHolder.moreInfoLayout = rowView.findViewById(R.id.moreinfo);
            viewHolder.descView = rowView.findViewById(R.id.desc);

            RelativeLayout myLayout = rowView.findViewById(R.id.mainlayout);
            viewHolder.deleteButton = rowView.findViewById(R.id.delete);
            // Clears the button's transformation method, so its label is shown as written rather
            // than altered, for example into all capitals.
            viewHolder.deleteButton.setTransformationMethod(null);

            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }

        if (null != storage) {
            // The icon name comes from the lowercased extra: AB gives icon_ab, fetched as
            // pictures/icon_ab.png, cached without an extension and used as the Preferences
            // timestamp key.
            final String iconFileName = "icon_" + entry.extra.toLowerCase();

            // Create a reference with an initial file path and name
            final StorageReference pathReference;
            try {
                pathReference = this.storage.child("pictures/" + iconFileName + ".png");
                final File iconLocalFile = new File(AppHolder.context.getFilesDir() + "/" + iconFileName);
                // A cached file is shown at once; a newer download later replaces it in the same
                // image view.
                if (iconLocalFile.exists()) {
                    Drawable d = Drawable.createFromPath(iconLocalFile.getAbsolutePath());
                    viewHolder.iconView.setScaleType(ImageView.ScaleType.FIT_XY);
                    viewHolder.iconView.setImageDrawable(d);
                } else {
                    // A recycled row may still show another entry's icon.
                    viewHolder.iconView.setImageDrawable(null);
                }

                // fetch the icon's metadata
                Task<StorageMetadata> iconInfoTask = pathReference.getMetadata();
                // check the update date
                iconInfoTask.addOnSuccessListener(
                        new ItemIconUpdateListener(
                                this,
                                pathReference,
                                iconFileName,
                                iconLocalFile,
                                viewHolder.iconView
                        )
                ).addOnFailureListener(new ItemIconMetadataFailureListener());
            } catch (Exception e) {

            }
        }

        viewHolder.nameView.setText(entry.title);

        if (entry.extra.trim().length() > 0) {
            viewHolder.typeView.setText(entry.extra);
            viewHolder.typeView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.typeView.setVisibility(View.GONE);
        }

        // A null or blank origin hides the view; otherwise it shows the origin followed by the
        // minutes string.
        if (null != entry.origin && entry.origin.trim().length() > 0) {
            viewHolder.timeoutView.setText(String.format("%s %s", entry.origin, context.getString(R.string.minutes)));
            viewHolder.timeoutView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.timeoutView.setVisibility(View.GONE);
        }

        // A null or blank alias hides the amount view, so a recycled row drops its old amount.
        if (null != entry.alias && entry.alias.trim().length() > 0) {
            viewHolder.amountView.setText(entry.alias);
            viewHolder.amountView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.amountView.setVisibility(View.GONE);
        }

        // The icon acts as the open button; onClick reads the position tag set below.
        viewHolder.iconView.setOnClickListener(this);

        // The more button appears only when there is a description to expand.
        if (entry.description.trim().length() > 0) {
            viewHolder.descView.setText(entry.description);
            viewHolder.descView.setVisibility(View.VISIBLE);
            viewHolder.moreButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.descView.setVisibility(View.GONE);
            viewHolder.moreButton.setVisibility(View.GONE);
        }

        // Removes the entry captured by this bind, saves the shortened list and refreshes; rows
        // after it move up one position.
        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                items.remove(entry);
                SiteStorage.saveCustoms(items);
                notifyDataSetChanged();
            }
        });

        // Boxed position of this entry within items, read back by onClick.
        viewHolder.iconView.setTag(Integer.valueOf(position));

        // Records the toggle by entry so the restore step below can reapply it after the view is
        // recycled.
        viewHolder.moreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (viewHolder.moreInfoLayout.getVisibility() == View.VISIBLE) {
                    viewHolder.moreInfoLayout.setVisibility(View.GONE);
                    expanded.put(entry, false);
                } else {
                    viewHolder.moreInfoLayout.setVisibility(View.VISIBLE);
                    expanded.put(entry, true);
                }
            }
        });

        // A recycled row may still show another entry's expansion, so the stored state is
        // always reapplied.
        if (null != expanded.get(entry) && expanded.get(entry)) {
            viewHolder.moreInfoLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.moreInfoLayout.setVisibility(View.GONE);
        }

        return rowView;
    }

    /**
     * Holds a row's child views so recycled rows skip findViewById; each inflated row keeps one
     * holder as its tag.
     */
    public static final class ViewHolder {

        public TextView nameView;

        public TextView typeView;

        public TextView timeoutView;

        public TextView amountView;

        public TextView descView;

        public ImageView iconView;

        public ImageView moreButton;

        public Button deleteButton;

        public LinearLayout moreInfoLayout;
    }

    // Callback: icon downloaded
    /**
     * The Class IconSuccessCallback.
     *
     * @param <TResult> the generic type
     */
    public class IconSuccessCallback<TResult> implements OnSuccessListener<FileDownloadTask.TaskSnapshot> {

        /**
         * Preferences key for the saved timestamp; it equals the icon file name.
         */
        public final String iconName;

        public final long timestamp;

        public final ImageView iconView;

        public final File iconFile;

        public IconSuccessCallback(String iconName, long timestamp, ImageView iconView, File iconFile) {
            this.iconName = iconName;
            this.timestamp = timestamp;
            this.iconView = iconView;
            this.iconFile = iconFile;
        }

        /**
         * On success: save the time stamp of the file, showing the icon
         *
         * @param taskSnapshot the task snapshot
         */
        public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
            // Saving only after a successful download means a failed one keeps the old timestamp,
            // so the next bind tries again.
            Preferences.putLong(this.iconName, this.timestamp);
            Drawable d = Drawable.createFromPath(iconFile.getAbsolutePath());
            iconView.setScaleType(ImageView.ScaleType.FIT_XY);
            iconView.setImageDrawable(d);
        }
    }

    // Callback: icon metadata received
    /**
     * The Class IconUpdateCheck.
     *
     * @param <TResult> the generic type
     */
    public class IconUpdateCheck<TResult> implements OnSuccessListener<StorageMetadata> {

        public final StorageReference storage;

        public final String iconName;

        public final File iconFile;

        public final ImageView iconView;

        // the constructor.
        public IconUpdateCheck(StorageReference storage, String iconName, File iconFile, ImageView iconView) {
            this.storage = storage;
            this.iconName = iconName;
            this.iconFile = iconFile;
            this.iconView = iconView;
        }

        /**
         * Returns the enclosing adapter, which ItemIconSuccessCallback uses as the enclosing
         * instance of its inner superclass.
         */
        ItemAdapter getAdapter() {
            return ItemAdapter.this;
        }

        /**
         * The on success listener to the get icon info.
         *
         * @param storageMetadata icon info.
         */
        public void onSuccess(StorageMetadata storageMetadata) {
            // Remote last-update time in milliseconds. The saved value defaults to 0, so remote
            // 1700 against 0 triggers a download. Once it succeeds both are 1700, and later binds
            // skip it.
            long mCreated = storageMetadata.getUpdatedTimeMillis();

            long timestamp = Preferences.getLong(this.iconName, 0L);
            // Any difference triggers a download, including a remote time older than the saved
            // one.
            if (mCreated != timestamp) {
                // download icon into local folder;
                // the callback stores the latest time stamp of the file and shows the icon
                FileDownloadTask taskStart = this.storage.getFile(iconFile);
                // Passes this check, so the callback binds to the same adapter, and passes
                // mCreated, so the saved time equals the one just compared.
                taskStart.successListeners.addListener(null, null, new ItemIconSuccessCallback(this, this.iconName, mCreated, this.iconView, this.iconFile));
                taskStart.failureListeners.addListener(null, null, new ItemIconDownloadFailureListener());
            }
        }
    }
}
