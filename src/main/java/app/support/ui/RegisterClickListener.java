/*
 * Opens RegisterActivity on click, started for a result with request code 9002. This keeps its
 * result apart from the sign-in (9001) and new-password (9003) requests.
 */
package app.support.ui;

import android.content.Intent;
import android.view.View;

import com.SolbeTia.defaults.comment.Support;
import com.SolbeTia.defaults.comment.login.RegisterActivity;

public final class RegisterClickListener implements View.OnClickListener {
    private final Support support;

    public RegisterClickListener(Support support) {
        this.support = support;
    }

    public final void onClick(View view) {
        this.support.startActivityForResult(new Intent(this.support.activity,
                RegisterActivity.class), 9002);
    }
}
