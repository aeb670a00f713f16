/*
 * Shows favorite SiteEntry rows through a filtered view. allItems keeps every loaded entry, and
 * visibleItems holds those that pass the two-letter filters; getCount, getItem, getView and
 * onClick all index into visibleItems. setLetterFilter only records a filter, so callers must run
 * filterItems before visibleItems changes. Each getView binds a new or recycled row, shows a
 * cached icon file if one exists, and asks Firebase Storage for that icon's metadata.
 * IconUpdateCheck compares the remote update time with the timestamp saved in Preferences and,
 * when they differ, downloads the file; IconSuccessCallback then saves the new timestamp and shows
 * the icon.
 */
package com.SolbeTia.defaults.browser;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import toasts.ToastMaker;

/**
 * Uses the raw ArrayAdapter type, so getItem returns Object; getCount and getItem are overridden
 * so size and items come from visibleItems, not from the list handed to the superclass.
 */
public final class FavoriteItemAdapter extends ArrayAdapter implements View.OnClickListener, Filterable  {

    /**
     * Maps a key, as derived in filterItems, to whether entries with that key are shown; a key
     * with no mapping counts as shown.
     */
    public final HashMap<String, Boolean> letterFilters = new HashMap<String, Boolean>();

    /**
     * Stores the expanded state by entry, so it follows the entry when filters or removals move
     * it. A missing key means collapsed.
     */
    public final HashMap<SiteEntry, Boolean> expanded = new HashMap<SiteEntry, Boolean>();

    public final Context context;

    /**
     * Every loaded favorite. filterItems walks it to rebuild visibleItems, and the star handler
     * replaces it after a removal.
     */
    public LinkedList<SiteEntry> allItems;

    /**
     * The rows actually shown; positions given to getView and stored in icon tags index this list.
     * It is the same object as allItems until filterItems first replaces it.
     */
    public LinkedList<SiteEntry> visibleItems;

    /**
     * Root reference of the default Firebase Storage bucket; icon paths are built under it as
     * pictures/<name>.png.
     */
    public final StorageReference storage;

    /**
     * Both lists start as the same given list, so every favorite is visible until filterItems
     * runs.
     */
    public FavoriteItemAdapter(Context context, LinkedList favorites) {
        super(context, R.layout.rowitem, favorites);
        this.allItems = favorites;
        this.visibleItems = favorites;
        this.context = context;
        this.storage = FirebaseStorage.getInstance().getReference();
    }

    /**
     * The tag is the row position set in getView, so the entry is looked up in visibleItems;
     * allItems would give the wrong entry once filters hide rows.
     */
    public void onClick(View v) {
        Integer position = (Integer) v.getTag();
        SiteEntry data = this.visibleItems.get(position);
        BActivity.openPage(context, data);
    }

    /**
     * Rebuilds visibleItems from scratch in allItems order and stores each checked entry's result
     * in its visible flag. Entries with an empty extra are never added, and their flag is left as
     * it was. The adapter is not notified here, so callers refresh afterward, as the star handler
     * does.
     */
    public void filterItems() {
        this.visibleItems = new LinkedList<SiteEntry>();
        for (int i = 0; i < this.allItems.size(); i++) {

            String key;
            // Extras starting with usdc, in any case, get the key dc instead of us; for example
            // USDC-X gives dc.
            if(this.allItems.get(i).extra.toLowerCase().startsWith("usdc")) {
                key = "dc";
            } else {
                String extra = this.allItems.get(i).extra.toLowerCase();
                // The key is the first two lowercase characters, or fewer for a shorter extra: Lt5
                // gives lt, and X gives x.
                key = extra.substring(0, Math.min(2, extra.length()));
            }
            if (this.allItems.get(i).extra.length() > 0 ) {
                // An unset key defaults to shown, so entries stay visible until their filter is
                // set to false.
                Boolean show = this.letterFilters.get(key) == null ? true : this.letterFilters.get(key);
                this.allItems.get(i).visible = show;
                if (show) {
                    this.visibleItems.add(this.allItems.get(i));
                }
            }
        }
    }

    public void setLetterFilter(String letters, Boolean on) {
        this.letterFilters.put(letters, on);
    }

    /**
     * Counts only filtered rows, so the list never asks for positions beyond visibleItems.
     */
    public int getCount() {
        return visibleItems.size();
    }

    public Object getItem(int position) {
        return this.visibleItems.get(position);
    }

    /**
     * Rows are recycled, so each branch below sets both the content and the visibility of its
     * view; dropping an else branch would leave the previous entry's text or state on the row.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        final SiteEntry entry = this.visibleItems.get(position);

        final ViewHolder viewHolder;
        // Only a new row inflates the layout and looks up its child views; the holder is kept as
        // the row's tag and reused on later binds.
        if (null == rowView) {
            viewHolder = new ViewHolder();

            rowView = LayoutInflater.from(getContext()).inflate(R.layout.rowitemb, parent, false);

            viewHolder.nameView = rowView.findViewById(R.id.name);
            viewHolder.typeView = rowView.findViewById(R.id.type);
            viewHolder.timeoutView = rowView.findViewById(R.id.timeout);
            viewHolder.amountView = rowView.findViewById(R.id.amount);
            viewHolder.iconView = rowView.findViewById(R.id.item_icon);
            viewHolder.moreButton = rowView.findViewById(R.id.item_more);
            viewHolder.moreInfoLayout = rowView.findViewById(R.id.moreinfo);
            viewHolder.descView = rowView.findViewById(R.id.desc);

            RelativeLayout myLayout = rowView.findViewById(R.id.mainlayout);
            viewHolder.favIcon = rowView.findViewById(R.id.imageFavs);
            viewHolder.favText = rowView.findViewById(R.id.favadd);

            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }

        if (null != storage) {
            // The icon name comes from the lowercased extra. Extra AB gives icon_ab, fetched as
            // pictures/icon_ab.png and cached as icon_ab, without an extension, in the app files
            // directory. The same name is the Preferences key for its timestamp.
            final String iconFileName = "icon_" + entry.extra.toLowerCase();

            // Create a reference with an initial file path and name
            final StorageReference pathReference;
            try {
                pathReference = this.storage.child("pictures/" + iconFileName + ".png");
                final File iconLocalFile = new File(AppHolder.context.getFilesDir() + "/" + iconFileName);
                // A cached file is shown at once, before the metadata check finishes; a newer
                // download later replaces it in the same image view.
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
                        new IconUpdateCheck<StorageMetadata>(
                                pathReference,
                                iconFileName,
                                iconLocalFile,
                                viewHolder.iconView
                        )
                ).addOnFailureListener(new DownloadErrorListener());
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

        if (entry.origin.trim().length() > 0) {
            // Shows the origin followed by the localized minutes string, so origin 15 becomes 15
            // plus that string.
            viewHolder.timeoutView.setText(String.format("%s %s", entry.origin, context.getString(R.string.minutes)));
            viewHolder.timeoutView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.timeoutView.setVisibility(View.GONE);
        }

        if (entry.alias.trim().length() > 0) {
            viewHolder.amountView.setText(entry.alias);
            viewHolder.amountView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.amountView.setVisibility(View.GONE);
        }

        // The icon acts as the open button; onClick reads the position tag that is set further
        // below.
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

        // The star and its label follow the entry's current favorite flag each time the row is
        // bound.
        if (entry.favorite) {
            viewHolder.favIcon.setImageResource(android.R.drawable.btn_star_big_on);
            viewHolder.favText.setText(context.getResources().getText(R.string.favs_remove_from));
        } else {
            viewHolder.favIcon.setImageResource(android.R.drawable.btn_star_big_off);
            viewHolder.favText.setText(context.getResources().getText(R.string.favs_add_to));
        }

        // A new listener is made on each bind, so it captures this row's entry and holder.
        viewHolder.favIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Adding only sets the flag, changes the star and shows a dialog. Removing also
                // deletes the entry through SiteStorage, reloads favorites into both lists,
                // applies the letter filters again and refreshes.
                if (!entry.favorite) {
                    entry.favorite = true;
                    viewHolder.favIcon.setImageResource(android.R.drawable.btn_star_big_on);
                    ToastMaker.normal(context, context.getResources().getString(R.string.favs_add), Toast.LENGTH_SHORT).show();
                } else {
                    entry.favorite = false;
                    viewHolder.favIcon.setImageResource(android.R.drawable.btn_star_big_off);
                    SiteStorage.removeFavorite(allItems, entry);
                    ToastMaker.normal(context, context.getResources().getString(R.string.favs_remove), Toast.LENGTH_SHORT).show();
                    // Both fields briefly point to the freshly loaded list; filterItems then gives
                    // visibleItems its own list, so the filters apply again to the reloaded
                    // favorites.
                    allItems = visibleItems = SiteStorage.loadFavorites();
                    filterItems();
                    notifyDataSetChanged();
                }
            }
        });

        // Boxed position of this entry within visibleItems, read back by onClick.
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

        public LinearLayout moreInfoLayout;

        public ImageView favIcon;

        public TextView favText;
    }

    /**
     * Download success handler: records the remote update time under the icon name and loads the
     * downloaded file into the image view given at creation.
     */
    public class IconSuccessCallback<TResult> implements OnSuccessListener<FileDownloadTask.TaskSnapshot> {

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

        public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
            // The timestamp is saved only after a successful download. A failed download leaves
            // the old value, so the next bind of that icon checks and downloads again.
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

        /**
         * Reference to this icon's own file in storage, not the bucket root held by the adapter.
         */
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
         * Returns the enclosing adapter instance this check was created in.
         */
        FavoriteItemAdapter getAdapter() {
            return FavoriteItemAdapter.this;
        }

        /**
         * The on success listener to the get icon info.
         *
         * @param storageMetadata icon info.
         */
        public void onSuccess(StorageMetadata storageMetadata) {
            // Remote last-update time in milliseconds. A missing saved value reads as 0, so remote
            // 1700 against 0 triggers a download. After it succeeds both are 1700, and later binds
            // skip it.
            long mCreated = storageMetadata.getUpdatedTimeMillis();

            long timestamp = Preferences.getLong(this.iconName, 0L);
            // Any difference triggers a download, including a remote time older than the saved
            // one.
            if (mCreated != timestamp) {
                // download icon into local folder;
                // the callback stores the latest time stamp of the file and shows the icon
                FileDownloadTask taskStart = this.storage.getFile(iconFile);
                // The download writes straight to the local icon file. The callback gets mCreated,
                // so it saves exactly the time compared here.
                taskStart.successListeners.addListener(null, null, new IconSuccessCallback<>(this.iconName, mCreated, this.iconView, this.iconFile));
                taskStart.failureListeners.addListener(null, null, new DownloadErrorListener());
            }
        }
    }

}
