/*
 * Opens a chooser for sending an email to the configured support address, with the subject and
 * body prefilled from string resources.
 */
package app.support.ui;

import android.content.Intent;
import android.view.View;

import com.SolbeTia.defaults.comment.Support;
import com.SolbeTia.wordgame.R;

import common.AppHolder;

public final class SupportEmailListener implements View.OnClickListener {
    private final Support support;

    public SupportEmailListener(Support support) {
        this.support = support;
    }

    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("plain/text");
        // EXTRA_EMAIL expects a String array, so the single address is wrapped in a one-element
        // array.
        intent.putExtra("android.intent.extra.EMAIL", new String[]{AppHolder.config.supportEmail});
        intent.putExtra("android.intent.extra.SUBJECT", this.support.getString(R.string.ihaverequest));
        intent.putExtra("android.intent.extra.TEXT", this.support.getString(R.string.pleaseadd));
        // createChooser makes the user pick the sending app each time instead of using a stored
        // default.
        this.support.activity.startActivity(Intent.createChooser(intent, this.support.getString(R.string.sendsupportmail)));
    }
}
