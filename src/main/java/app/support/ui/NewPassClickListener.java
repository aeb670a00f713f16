/*
 * Opens NewPassActivity on click, started for a result with request code 9003. This keeps its
 * result apart from the sign-in (9001) and register (9002) requests.
 */
package app.support.ui;

import android.content.Intent;
import android.view.View;

import com.SolbeTia.defaults.comment.Support;
import com.SolbeTia.defaults.comment.login.NewPassActivity;

public final class NewPassClickListener implements View.OnClickListener {
    private final Support support;

    public NewPassClickListener(Support support) {
        this.support = support;
    }

    public final void onClick(View view) {
        this.support.startActivityForResult(new Intent(this.support.activity,
                NewPassActivity.class), 9003);
    }
}
