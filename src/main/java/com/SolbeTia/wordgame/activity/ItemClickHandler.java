/*
 * Click listener for list rows whose handler ignores every click, so tapping a row has no effect.
 */
package com.SolbeTia.wordgame.activity;

import android.view.View;
import android.widget.AdapterView;

    public final class ItemClickHandler implements AdapterView.OnItemClickListener {
        // List items have no click action.
        @Override
        public final void onItemClick(AdapterView<?> listView, View itemView, int itemPosition, long itemId) {

        }
    }
