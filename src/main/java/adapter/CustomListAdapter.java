/*
 * Binds WebListLoader.Item values to the platform's two-line list rows, with the item's name on
 * top and its link underneath. A tap on a row starts a view intent for that link.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import loader.WebListLoader;

/**
 * One row per other app: its name and, under it, its link, which a tap opens.
 */
public final class CustomListAdapter extends ArrayAdapter<WebListLoader.Item> {

    public CustomListAdapter(Activity activity, List<WebListLoader.Item> items) {
        // ArrayAdapter is given text1 as its text field, so the base getView inflates or reuses
        // the row and writes the item's toString there before getView overwrites it.
        super(activity, android.R.layout.simple_list_item_2, android.R.id.text1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        WebListLoader.Item item = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.name);
        ((TextView) row.findViewById(android.R.id.text2)).setText(item.link);
        // The listener is set again on every bind, so a recycled row always opens the link of the
        // item it now shows.
        row.setOnClickListener(v -> getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.link))));
        return row;
    }
}
