/*
 * Signs the user out of Firebase on click. It then sets the same logged-out state as a failed
 * login: flag cleared, comment area hidden, ads refreshed with true and login form shown.
 */
package app.support.ui;

import android.view.View;

import com.SolbeTia.defaults.comment.Support;

import common.AppHolder;

public final class SignOutListener implements View.OnClickListener {
    private final Support support;

    public SignOutListener(Support support) {
        this.support = support;
    }

    public final void onClick(View view) {
        this.support.firebaseAuth.signOut();
        AppHolder.loggedIn = false;
        this.support.commentLayout.setVisibility(View.GONE);
        this.support.refreshAds(true);
        this.support.loginLayout.setVisibility(View.VISIBLE);
    }
}
