/*
 * Builds a new site entry from the add-site dialog's title, URL and type inputs and appends it to
 * the list behind the site list view's adapter. It then saves that list as custom sites and
 * refreshes the view. Finally it fetches an icon for the link on a background thread and closes
 * the dialog if one is open.
 */
package com.SolbeTia.defaults.browser;

import android.app.Dialog;
import android.view.View;

import java.util.LinkedList;

public final class AddLinkClickListener implements View.OnClickListener {

    public final BActivity activity;

    public AddLinkClickListener(BActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BActivity act = activity;
        LinkedList<SiteEntry> siteList;
        String link = act.urlInput.getText().toString().replaceAll(" ", "").trim();
        String lowerLink = link.toLowerCase();
        if (!lowerLink.startsWith("http://") && !lowerLink.startsWith("https://")) {
            link = String.format("http://%s", link);
        }
        ItemAdapter adapter;
        SiteEntry site = new SiteEntry();
        site.favorite = false;
        site.extra = act.typeInput.getText().toString().trim().toUpperCase();
        site.category = 0;
        site.index = 99999;
        site.link = link;
        site.description = link;
        site.origin = "";
        site.alias = "";
        site.scripts = new String[0];

        String title = act.titleInput.getText().toString().trim();
        site.title = title;

        adapter = (ItemAdapter) act.siteListView.getAdapter();
        siteList = adapter.items;
        // The entry is appended to the adapter's own list, so the save and the notify that follow
        // both include it.
        siteList.add(site);
        SiteStorage.saveCustoms(siteList);
        adapter.notifyDataSetChanged();
        BActivity.AddIconTask addIconTask = act.new AddIconTask(link);
        new Thread(addIconTask).start();
        Dialog dialog = act.addSiteDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
