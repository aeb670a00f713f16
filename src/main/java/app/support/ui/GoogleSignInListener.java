package app.support.ui;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.SolbeTia.defaults.comment.Support;
import com.SolbeTia.wordgame.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.internal.SignInIntents;
import com.google.android.gms.common.internal.Preconditions;

public final class GoogleSignInListener implements View.OnClickListener {
    private final Support support;

    public GoogleSignInListener(Support support) {
        this.support = support;
    }

    public final void onClick(View view) {
        // Copy the default options and request an ID token for the web client id
        GoogleSignInOptions defaults = GoogleSignInOptions.C;
        new HashSet<>();
        new HashMap<>();
        // The copied fields below keep every default setting except the server client id and the
        // scope changes.
        Preconditions.checkNotNull(defaults);
        HashSet<Scope> scopes = new HashSet<>(defaults.b);
        boolean serverAuthCode = defaults.e;
        boolean forceRefresh = defaults.w;
        Account account = defaults.c;
        String hostedDomain = defaults.y;
        HashMap extensions = GoogleSignInOptions.C(defaults.z);
        String logSessionId = defaults.A;
        String clientId = this.support.getString(R.string.default_web_client_id);
        Preconditions.checkNotEmpty(clientId);
        String previousClientId = defaults.x;
        // A server client id already present in the defaults must be absent or equal to this one.
        // Otherwise the check rejects it.
        Preconditions.checkArgument(previousClientId == null || previousClientId.equals(clientId),
                "two different server client ids provided");
        scopes.add(GoogleSignInOptions.D);
        // F is dropped only when G is also present. G then keeps the set non-empty.
        if (scopes.contains(GoogleSignInOptions.G) && scopes.contains(GoogleSignInOptions.F)) {
            scopes.remove(GoogleSignInOptions.F);
        }

        // D was just added and F is removed only alongside G, so the set is never empty here. E is
        // therefore always added.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.E);
        }

        // Version 3. The true argument requests the ID token for the web client id.
        GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true, serverAuthCode,
                forceRefresh, clientId, hostedDomain, extensions, logSessionId);
        GoogleSignInClient client = new GoogleSignInClient(this.support.activity, options);
        int mode = client.getSignInMode();
        // Mode 0 has no intent. throw null raises a NullPointerException.
        if (mode == 0) {
            throw null;
        }
        Context context = client.getApplicationContext();
        Intent intent;
        // Pick the sign-in intent for the available implementation
        switch (mode - 1) {
            case 2:
                GoogleSignInOptions fallbackOptions = client.getApiOptions();
                SignInIntents.logger.debug("getFallbackSignInIntent()", new Object[0]);
                intent = SignInIntents.createIntent(context, fallbackOptions);
                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                break;
            case 3:
                intent = SignInIntents.createIntent(context, client.getApiOptions());
                break;
            default:
                GoogleSignInOptions noImplOptions = client.getApiOptions();
                SignInIntents.logger.debug("getNoImplementationSignInIntent()", new Object[0]);
                intent = SignInIntents.createIntent(context, noImplOptions);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
        }

        // 9001 separates this result from 9002 (registration) and 9003 (new password).
        this.support.startActivityForResult(intent, 9001);
    }
}
