/*
 * Drives the site browser screen. onCreate wires one web view, three list tabs, a row of filter
 * switches built from FILTER_KEYS and a six-button floating menu. Every list change goes through
 * showList, which rebuilds the adapter from SiteStorage each time. The filter switches save their
 * state in Preferences and push it to favoriteAdapter through applyFilter, and showList reapplies
 * all saved filters whenever the favourites are shown.
 */
package com.SolbeTia.defaults.browser;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.view.ViewGroup;

import com.SolbeTia.defaults.designelements.LollipopFixedWebView;
import com.SolbeTia.wordgame.MainActivity;
import com.SolbeTia.wordgame.R;
import com.SolbeTia.wordgame.activity.BrowserActivity;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import common.Preferences;

/**
 * The site browser: the site list, the favourites with their filter switches and the user's own sites, a web
 * view for the chosen site, and a floating menu acting on both.
 */
public class BActivity extends Activity {

    /** The favourites' filter keys, each one a switch stored under its key. */
    public static final String[] FILTER_KEYS = {"ad", "da", "dg", "do", "et", "lt", "us", "xe", "xr", "in", "bt"};

    public Context context;
    public LollipopFixedWebView webView;
    public ProgressBar progressBar;
    public LollipopFixedWebView popupWebView;
    public AlertDialog popupDialog;
    /** Popups allowed (true) or refused (false) per site link; no entry means not yet asked. */
    public final Map<String, Boolean> popupPermissions = new HashMap<String, Boolean>();
    public Switch popupSwitch;
    /**
     * Set by a tap in the list. The popup switch listener and MenuActionHandler both read its
     * link, so a site must be chosen before either is used.
     */
    public SiteEntry currentSite;
    public EditText titleInput, urlInput, typeInput;
    public ListView siteListView;
    public Dialog addSiteDialog;
    /**
     * The main button plus the five buttons it reveals; collapseMenu walks the five in this order,
     * each with its own offsets.
     */
    public View menuButton, menuButtonLeft, menuButtonUp, menuButtonTop, menuButtonUpLeft, menuButtonTopLeft;
    public Animation menuCloseAnimation, leftAnimation, upAnimation, topAnimation, upLeftAnimation, topLeftAnimation;
    public boolean menuOpen;
    public boolean scrollFlag;
    public View loadedView;
    /**
     * An inner-class instance, so refresh reruns showList on this activity with whatever shownList
     * holds at that time.
     */
    public final Refresher refresher = new Refresher();
    /**
     * Null until the favourites are first shown, and applyFilter does nothing until then.
     * Afterwards it keeps the last favourites adapter even while another tab is shown.
     */
    public FavoriteItemAdapter favoriteAdapter;
    public ViewGroup filters;
    /** The list shown: 0 sites, 1 favourites, 2 own sites. */
    public int shownList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browser_sites);
        context = this;
        // Must run before the filter switches below read their saved states and before any
        // listener writes one.
        Preferences.init(getApplicationContext());
        webView = findViewById(R.id.site_web);
        webView.getSettings().setJavaScriptEnabled(true);
        // With windows allowed from scripts and multiple windows supported, new-window requests go
        // to BrowserChromeClient instead of loading in place.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new BrowserChromeClient(this));
        progressBar = findViewById(R.id.progress);
        popupSwitch = findViewById(R.id.popup_switch);
        // Keeps one answer per site link. When MenuActionHandler calls setChecked and the state
        // changes, this listener fires too and writes the same value again.
        popupSwitch.setOnCheckedChangeListener((button, on) -> popupPermissions.put(currentSite.link, on));
        siteListView = findViewById(R.id.site_list);
        // Starts as the site list; ShowLoadedViewCallback makes whichever view is stored here
        // visible.
        loadedView = siteListView;
        siteListView.setOnItemClickListener((list, row, position, id) -> {
            // The row's SiteEntry becomes current and its link loads in the embedded web view.
            currentSite = (SiteEntry) list.getItemAtPosition(position);
            webView.loadUrl(currentSite.link);
        });
        findViewById(R.id.tab_sites).setOnClickListener(v -> showList(0));
        findViewById(R.id.tab_favourites).setOnClickListener(v -> showList(1));
        findViewById(R.id.tab_own).setOnClickListener(v -> showList(2));
        findViewById(R.id.add_site).setOnClickListener(v -> showAddDialog());

        filters = findViewById(R.id.filters);
        // The listeners are in the same order as FILTER_KEYS. The loop pairs them by index, so the
        // two arrays must stay aligned and of equal length.
        CompoundButton.OnCheckedChangeListener[] filterListeners = {new PrefToggleListenerAd(this),
                new PrefToggleListenerDa(this), new PrefToggleListenerDg(this), new PrefToggleListenerDo(this),
                new PrefToggleListenerEt(this), new PrefToggleListenerLt(this), new PrefToggleListenerUs(this),
                new PrefToggleListenerXe(this), new PrefToggleListenerXr(this), new PrefToggleListenerIn(this),
                new PrefToggleListenerBt(this)};
        for (int i = 0; i < FILTER_KEYS.length; i++) {
            Switch filter = new Switch(this);
            filter.setText(FILTER_KEYS[i].toUpperCase());
            // A key that was never saved defaults to on, the same default showList uses, so the
            // switch and the list agree from the start.
            filter.setChecked(Preferences.getBoolean(FILTER_KEYS[i], true));
            filter.setOnCheckedChangeListener(filterListeners[i]);
            filters.addView(filter);
        }

        menuButton = findViewById(R.id.menu_button);
        menuButtonLeft = findViewById(R.id.menu_left);
        menuButtonUp = findViewById(R.id.menu_up);
        menuButtonTop = findViewById(R.id.menu_top);
        menuButtonUpLeft = findViewById(R.id.menu_up_left);
        menuButtonTopLeft = findViewById(R.id.menu_top_left);
        menuButton.setOnClickListener(new ToggleMenuClickListener(this));
        menuButtonLeft.setOnClickListener(new BackClickListener(this));
        menuButtonUp.setOnClickListener(new ForwardClickListener(this));
        menuButtonTop.setOnClickListener(new ReloadClickListener(this));
        menuButtonUpLeft.setOnClickListener(new LoadUrlClickListener(this));
        menuButtonTopLeft.setOnClickListener(new RefreshListClickListener(this));
        menuCloseAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        menuCloseAnimation.setAnimationListener(new FadeInAnimationListener(this));
        leftAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        upAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        topAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        upLeftAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        topLeftAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        showList(0);
    }

    /** Shows the site list (read from the newspaper file), the favourites (filtered) or the user's own sites. */
    public void showList(int list) {
        shownList = list;
        filters.setVisibility(list == 1 ? View.VISIBLE : View.GONE);
        if (list == 0) {
            // Read from MainActivity.newspaperFile on every call; a missing or unreadable file
            // shows an empty list.
            siteListView.setAdapter(new ItemListAdapter(this, SiteStorage.read(MainActivity.newspaperFile)));
        } else if (list == 1) {
            favoriteAdapter = new FavoriteItemAdapter(this, SiteStorage.loadFavorites());
            // A fresh adapter knows no filters, so every saved key is set on it before filtering.
            // For example, "da" saved as false is passed as false.
            for (String key : FILTER_KEYS) favoriteAdapter.setLetterFilter(key, Preferences.getBoolean(key, true));
            favoriteAdapter.filterItems();
            siteListView.setAdapter(favoriteAdapter);
        } else {
            siteListView.setAdapter(new ItemAdapter(this, SiteStorage.loadCustoms()));
        }
    }

    /** The add-site dialog, over the user's own sites. */
    public void showAddDialog() {
        // Switches to the own sites first, so the list behind the dialog is the one a new site
        // joins.
        showList(2);
        addSiteDialog = new Dialog(this);
        addSiteDialog.setTitle(R.string.add_site);
        addSiteDialog.setContentView(R.layout.add_site);
        titleInput = addSiteDialog.findViewById(R.id.site_title);
        urlInput = addSiteDialog.findViewById(R.id.site_address);
        typeInput = addSiteDialog.findViewById(R.id.site_type);
        Button addButton = addSiteDialog.findViewById(R.id.site_add);
        FormFieldsTextWatcher watcher = new FormFieldsTextWatcher(this, addButton);
        titleInput.addTextChangedListener(watcher);
        urlInput.addTextChangedListener(watcher);
        typeInput.addTextChangedListener(watcher);
        addButton.setOnClickListener(new AddLinkClickListener(this));
        addSiteDialog.show();
    }

    /** Opens the site in the page browser, with its link, title and scripts. */
    public static void openPage(Context context, SiteEntry site) {
        // The page browser receives the extras "pageurl", "pagetitle" and "jsarray" and must read
        // the same keys.
        context.startActivity(new Intent(context, BrowserActivity.class).putExtra("pageurl", site.link)
                .putExtra("pagetitle", site.title).putExtra("jsarray", site.scripts));
    }

    /** Sets the favourites' filter for a key and shows the favourites it leaves. */
    public static void applyFilter(BActivity act, String key, boolean on) {
        if (act.favoriteAdapter == null) return;
        act.favoriteAdapter.setLetterFilter(key, on);
        act.favoriteAdapter.filterItems();
        act.favoriteAdapter.notifyDataSetChanged();
    }

    /** Closes the floating menu: hides the buttons and takes back the margins ToggleMenuClickListener added. */
    public static void collapseMenu(BActivity act) {
        if (!act.menuOpen) return;
        View[] buttons = {act.menuButtonLeft, act.menuButtonUp, act.menuButtonTop, act.menuButtonUpLeft, act.menuButtonTopLeft};
        // Offsets are multiples of each button's own size, given as {right, bottom}. For example,
        // a 100 by 100 pixel top-left button loses 120 from its right margin and 250 from its
        // bottom margin. They must match the offsets added when the menu opened, or the buttons
        // drift on every cycle.
        double[][] shifts = {{1.2, 0.0}, {0.0, 1.2}, {0.0, 2.5}, {1.2, 1.2}, {1.2, 2.5}};
        for (int i = 0; i < buttons.length; i++) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) buttons[i].getLayoutParams();
            // The cast truncates; for example, 33 × 1.2 = 39.6 becomes 39.
            params.rightMargin -= (int) (buttons[i].getWidth() * shifts[i][0]);
            params.bottomMargin -= (int) (buttons[i].getHeight() * shifts[i][1]);
            buttons[i].setLayoutParams(params);
            // INVISIBLE keeps each button's layout space, and clearing clickable stops taps on a
            // hidden button.
            buttons[i].setVisibility(View.INVISIBLE);
            buttons[i].setClickable(false);
        }
    }

    /** Reads the shown list again. */
    public class Refresher {
        public void refresh() {
            showList(shownList);
        }
    }

    /** Fetches the icon of the added site's type into the app's files, then redraws the list. */
    public class AddIconTask implements Runnable {
        public final String link;

        public AddIconTask(String link) {
            this.link = link;
        }

        @Override
        public void run() {
            // Looks up the own site with this link; every matching entry starts its own download.
            for (SiteEntry site : SiteStorage.loadCustoms()) {
                if (!site.link.equals(link)) continue;
                // The icon name comes from the site's type. For example, type "News" gives
                // "icon_news", which is fetched from "pictures/icon_news.png" and saved as the
                // file "icon_news".
                String name = "icon_" + site.extra.toLowerCase();
                StorageReference icon = FirebaseStorage.getInstance().getReference().child("pictures/" + name + ".png");
                // Metadata comes first so that its update time can be saved under the icon name
                // once the file is written.
                icon.getMetadata().addOnSuccessListener(meta -> icon.getFile(new File(getFilesDir(), name))
                        .addOnSuccessListener(done -> {
                            Preferences.putLong(name, meta.getUpdatedTimeMillis());
                            // The adapter is notified on the UI thread. It is whichever list is
                            // shown when the file arrives, not necessarily the own sites.
                            runOnUiThread(() -> ((BaseAdapter) siteListView.getAdapter()).notifyDataSetChanged());
                        }));
            }
        }
    }
}
