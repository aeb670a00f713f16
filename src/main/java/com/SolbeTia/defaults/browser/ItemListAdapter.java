/*
 * Binds a list of site entries to rows, each with a title, labels, an expandable description, a
 * favorite star and an icon. Icons come from a cached file in app storage and are re-checked
 * against cloud storage on every bind. The remote update time is compared with a per-icon
 * timestamp in Preferences, and the file is downloaded again when they differ. Favorites live in a
 * separate list, loaded at construction and matched to entries by index, and a star tap updates
 * and saves it. Tapping an icon opens the entry's page through the position stored in its tag.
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

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import common.AppHolder;
import common.Preferences;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import toasts.ToastMaker;

public final class ItemListAdapter extends ArrayAdapter implements View.OnClickListener, Filterable {
    public final Context context;
    public final StorageReference imageCache;
    /**
     * This is the same list object as items at construction; items can later be replaced while
     * allItems keeps the original.
     */
    public final List<SiteEntry> allItems;
    /**
     * Filled only through putFlag; a repeated name overwrites its earlier value.
     */
    public final HashMap<String, Boolean> flagsByName = new HashMap<String, Boolean>();
    /**
     * Remembers which rows have their details expanded, keyed by position, so a recycled row view
     * shows the right state; the key follows the position, not the entry.
     */
    public final HashMap<Integer, Boolean> expandedPositions = new HashMap<Integer, Boolean>();
    /**
     * getCount, getItem, getView and onClick all read this field rather than the list given to the
     * superclass.
     */
    public List<SiteEntry> items;
    public LinkedList<SiteEntry> favorites;

    public ItemListAdapter(Context context, List itemsList) {
        super(context, R.layout.rowitemb, itemsList);

        this.items = itemsList;
        this.allItems = itemsList;
        this.context = context;
        this.imageCache = FirebaseStorage.getInstance().getReference();
        // Favorites are matched by index, not identity: an entry is marked when any stored
        // favorite shares its index, at a cost of entries times favorites comparisons.
        this.favorites = SiteStorage.loadFavorites();

        // This loop only sets favorite to true; an entry already marked true stays true even with
        // no matching favorite.
        for (SiteEntry item : (List<SiteEntry>) itemsList) {
            for (int i = 0; i < favorites.size(); i++) {
                if (item.index == favorites.get(i).index) {
                    item.favorite = true;
                    break;
                }
            }
        }
    }

    public void putFlag(String name, Boolean on) {
        flagsByName.put(name, on);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    public static final class ViewHolder {
        public TextView name;
        public TextView type;
        public TextView timeout;
        public TextView amount;
        public ImageView itemMore;
        public ImageView itemIcon;
        public LinearLayout moreInfo;
        public ImageView imageFavs;
        public TextView desc;
        public TextView favAdd;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        final ViewHolder finalHolder;
        final SiteEntry entry = items.get(position);
        // Both names derive from extra lowercased: extra "NEWS" gives the remote path
        // "pictures/icon_news.png" and the local file "icon_news". That file name is also the
        // Preferences key for the icon's version.
        final String imageUrl = "pictures/icon_" + entry.extra.toLowerCase() + ".png";
        final String filename = "icon_" + entry.extra.toLowerCase();

        // Only new rows inflate and look up their views; recycled rows reuse the holder stored in
        // their tag.
        if (rowView == null) {
            finalHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            rowView = inflater.inflate(R.layout.rowitemb, parent, false);
            finalHolder.name = rowView.findViewById(R.id.name);
            finalHolder.type = rowView.findViewById(R.id.type);
            finalHolder.timeout = rowView.findViewById(R.id.timeout);
            finalHolder.amount = rowView.findViewById(R.id.amount);
            finalHolder.itemIcon = rowView.findViewById(R.id.item_icon);
            finalHolder.itemMore = rowView.findViewById(R.id.item_more);
            finalHolder.moreInfo = rowView.findViewById(R.id.moreinfo);
            finalHolder.desc = rowView.findViewById(R.id.desc);
            RelativeLayout mainLayout = rowView.findViewById(R.id.mainlayout);
            finalHolder.imageFavs = rowView.findViewById(R.id.imageFavs);
            finalHolder.favAdd = rowView.findViewById(R.id.favadd);
            rowView.setTag(finalHolder);
        } else {
            finalHolder = (ViewHolder) convertView.getTag();
        }

        // Any exception during icon loading is swallowed, so the text fields below are still
        // bound.
        try {
            ImageView imageView = finalHolder.itemIcon;
            StorageReference storage = this.imageCache;
            if (storage != null) {
                StorageReference loader = storage.child(imageUrl);
                File localFile = new File(AppHolder.context.getFilesDir() + "/" + filename);
                // A cached file is shown at once; the metadata check below then decides whether to
                // download a newer copy.
                if (localFile.exists()) {
                    Drawable d = Drawable.createFromPath(localFile.getAbsolutePath());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setImageDrawable(d);
                } else {
                    // A recycled row may still show another entry's icon.
                    imageView.setImageDrawable(null);
                }

                // The check runs on every bind, cached or not, so each row shown issues one
                // metadata request.
                OnSuccessListener<StorageMetadata> versionTask = new ImageVersionSuccessListener(this, loader, filename, localFile, finalHolder.itemIcon);
                Task<StorageMetadata> metadataTask = loader.getMetadata();
                metadataTask.addOnSuccessListener(versionTask);
                metadataTask.addOnFailureListener(new ListIconMetadataFailureListener());
            }
        } catch (Exception ignored) {
            // ignore
        }

        finalHolder.name.setText(entry.title);

        // Each optional label hides itself when its text is blank after trimming; extra, origin,
        // alias and description must not be null here.
        if (entry.extra.trim().length() > 0) {
            finalHolder.type.setText(entry.extra);
            finalHolder.type.setVisibility(View.VISIBLE);
        } else {
            finalHolder.type.setVisibility(View.GONE);
        }

        if (entry.origin.trim().length() > 0) {
            // origin is shown with a minutes suffix, so origin "15" reads "15 Min.".
            String timeout = String.format("%s %s", entry.origin, "Min.");
            finalHolder.timeout.setText(timeout);
            finalHolder.timeout.setVisibility(View.VISIBLE);
        } else {
            finalHolder.timeout.setVisibility(View.GONE);
        }

        if (entry.alias.trim().length() > 0) {
            finalHolder.amount.setText(entry.alias);
            finalHolder.amount.setVisibility(View.VISIBLE);
        } else {
            finalHolder.amount.setVisibility(View.GONE);
        }

        // The icon click goes to this adapter's onClick, which finds the entry through the
        // position tag set below.
        finalHolder.itemIcon.setOnClickListener(this);

        if (entry.description.trim().length() > 0) {
            finalHolder.desc.setText(entry.description);
            finalHolder.desc.setVisibility(View.VISIBLE);
            finalHolder.itemMore.setVisibility(View.VISIBLE);
        } else {
            finalHolder.desc.setVisibility(View.GONE);
            finalHolder.itemMore.setVisibility(View.GONE);
        }

        // Star image and label are chosen from the entry's flag on every bind, so a recycled row
        // never keeps another entry's star.
        if (entry.favorite) {
            finalHolder.imageFavs.setImageResource(android.R.drawable.btn_star_big_on);
            finalHolder.favAdd.setText(context.getResources().getText(R.string.favs_remove_from));
        } else {
            finalHolder.imageFavs.setImageResource(android.R.drawable.btn_star_big_off);
            finalHolder.favAdd.setText(context.getResources().getText(R.string.favs_add_to));
        }

        // The listener captures this row's entry and holder and is replaced on each bind, so a
        // recycled row acts on its current entry.
        finalHolder.imageFavs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SiteEntry site = entry;
                ViewHolder holder = finalHolder;
                if (!site.favorite) {
                    site.favorite = true;
                    holder.imageFavs.setImageResource(android.R.drawable.btn_star_big_on);
                    LinkedList<SiteEntry> newFavorites = favorites;
                    boolean found = false;
                    // Duplicates are checked by index, so an entry whose index is already stored
                    // is neither added nor saved again.
                    for (SiteEntry item : newFavorites) {
                        if (item.index == site.index) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        newFavorites.add(site);
                        SiteStorage.saveFavorites(newFavorites);
                    }

                    Context ctx = context;
                    String text = ctx.getResources().getString(R.string.favs_add);
                    ToastMaker.normal(ctx, text, Toast.LENGTH_SHORT).show();
                } else {
                    site.favorite = false;
                    holder.imageFavs.setImageResource(android.R.drawable.btn_star_big_off);
                    // Removal goes through SiteStorage with the shared favorites list; the entry's
                    // flag and star image change here either way.
                    SiteStorage.removeFavorite(favorites, site);
                    Context ctx = context;
                    String text = ctx.getResources().getString(R.string.favs_remove);
                    ToastMaker.normal(ctx, text, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The boxed position is read back by onClick; it is set on every bind because rows are
        // recycled.
        finalHolder.itemIcon.setTag(Integer.valueOf(position));

        // Toggles the details and records the new state under this row's position so getView can
        // restore it.
        finalHolder.itemMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewHolder holder = finalHolder;
                if (holder.moreInfo.getVisibility() == View.VISIBLE) {
                    holder.moreInfo.setVisibility(View.GONE);
                    expandedPositions.put(position, Boolean.valueOf(false));
                } else {
                    holder.moreInfo.setVisibility(View.VISIBLE);
                    expandedPositions.put(position, Boolean.valueOf(true));
                }
            }
        });

        // A missing key counts as collapsed, and the null check avoids unboxing a null Boolean.
        if (expandedPositions.get(position) != null && expandedPositions.get(position)) {
            finalHolder.moreInfo.setVisibility(View.VISIBLE);
        } else {
            finalHolder.moreInfo.setVisibility(View.GONE);
        }

        return rowView;
    }

    /**
     * Download callback that records the icon's version and shows the downloaded file; its type
     * parameter S is not used.
     */
    public class ImageDownloadSuccessListener<S> implements OnSuccessListener<FileDownloadTask.TaskSnapshot> {
        public final String name;
        public final long timestamp;
        public final ImageView imageView;
        public final File file;

        public ImageDownloadSuccessListener(String name, long timestamp, ImageView imageView, File file) {
            this.name = name;
            this.timestamp = timestamp;
            this.imageView = imageView;
            this.file = file;
        }

        @Override
        public void onSuccess(FileDownloadTask.TaskSnapshot result) {
            // Storing the remote timestamp under the icon's name makes the next version check see
            // equal values and skip the download.
            Preferences.putLong(name, timestamp);
            Drawable d = Drawable.createFromPath(file.getAbsolutePath());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageDrawable(d);
        }
    }

    /**
     * Runs when icon metadata arrives: it compares the remote update time with the stored one and
     * starts a download on any mismatch.
     */
    public class ImageVersionCheckListener<S> implements OnSuccessListener<StorageMetadata> {
        public final StorageReference loader;
        public final String name;
        public final File file;
        public final ImageView imageView;

        public ImageVersionCheckListener(StorageReference loader, String name, File file, ImageView imageView) {
            this.loader = loader;
            this.name = name;
            this.file = file;
            this.imageView = imageView;
        }

        /**
         * Exposes the enclosing adapter to code that holds only this listener.
         */
        ItemListAdapter getAdapter() {
            return ItemListAdapter.this;
        }

        @Override
        public void onSuccess(StorageMetadata meta) {
            long actualVersion = meta.getUpdatedTimeMillis();
            // The default of 0 means an icon never downloaded differs from any nonzero update time
            // and is fetched.
            long version = Preferences.getLong(name, 0L);

            // The test is inequality, not newer-than: any change in the remote time, even to an
            // earlier value, downloads the file again into the same local path.
            if (actualVersion != version) {
                FileDownloadTask download = loader.getFile(file);

                ListIconDownloadCallback success = new ListIconDownloadCallback(this, name, actualVersion, imageView, file);
                download.successListeners.addListener(null, null, success);

                download.failureListeners.addListener(null, null, new ListIconDownloadFailureListener());
            }
        }

    }

    @Override
    public void onClick(View v) {
        // The position comes from the tag set in getView, so the clicked view must be a row icon
        // or the cast and lookup fail.
        Integer position = (Integer) v.getTag();
        SiteEntry entry = items.get(position);
        BActivity.openPage(context, entry);
    }

}
