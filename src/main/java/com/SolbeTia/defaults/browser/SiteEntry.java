/*
 * A Gson-mapped site record shared by the three lists and the page browser. Every string field
 * starts empty and scripts starts as an empty array, so fields a JSON file omits are never null.
 */
package com.SolbeTia.defaults.browser;

/**
 * One site of the site browser: the rows of the site list, the favourites and the user's own sites.
 */
public class SiteEntry {

    public String title = "";

    public String link = "";

    /** The site's type; its first two letters are the filter key, and it names the row icon. */
    public String extra = "";

    public String description = "";

    /** Shown as minutes. */
    public String origin = "";

    /** Shown as amount. */
    public String alias = "";

    public boolean favorite;

    public boolean visible = true;

    /** Identifies the site; favourites are matched by it. */
    public int index;

    public int category;

    /** 1 = popups always allowed. */
    public int popupMode;

    /** Scripts run after each load in the page browser. */
    public String[] scripts = new String[0];
}
