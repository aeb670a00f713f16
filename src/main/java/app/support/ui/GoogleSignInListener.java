/*
 * Starts Google sign-in from a click. It copies the default sign-in options field by field, adds
 * the openid and email scopes and an ID-token request for the web client id, and builds a
 * GoogleSignInClient from them. It then chooses a sign-in intent based on the client's sign-in
 * mode and launches it with request code 9001.
 */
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
        GoogleSignInOptions defaults = GoogleSignInOptions.DEFAULT_SIGN_IN;
        new HashSet<>();
        new HashMap<>();
        Preconditions.checkNotNull(defaults);
        HashSet<Scope> scopes = new HashSet<>(defaults.getScopes());
        boolean serverAuthCode = defaults.isServerAuthCodeRequested();
        boolean forceRefresh = defaults.isForceCodeForRefreshToken();
        Account account = defaults.getAccount();
        String hostedDomain = defaults.getHostedDomain();
        HashMap extensions = GoogleSignInOptions.extensionMap(defaults.getExtensions());
        String logSessionId = defaults.getLogSessionId();
        String clientId = this.support.getString(R.string.default_web_client_id);
        // An empty web client id string fails here, before any options are built.
        Preconditions.checkNotEmpty(clientId);
        String previousClientId = defaults.getServerClientId();
        // The check passes when the defaults carry no server client id or the same one, and fails
        // on a different id.
        Preconditions.checkArgument(previousClientId == null || previousClientId.equals(clientId),
                "two different server client ids provided");
        scopes.add(GoogleSignInOptions.SCOPE_OPEN_ID);
        // The games scope is dropped only when games_lite is also present. games_lite then keeps the
        // set non-empty.
        if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES_LITE) && scopes.contains(GoogleSignInOptions.SCOPE_GAMES)) {
            scopes.remove(GoogleSignInOptions.SCOPE_GAMES);
        }

        // openid was just added and games is removed only alongside games_lite, so the set is never
        // empty here. email is therefore always added.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.SCOPE_EMAIL);
        }

        // The fourth argument, true, is the ID-token request. The server auth code and refresh
        // flags, account, hosted domain, extensions and log session id are carried over from the
        // defaults.
        GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true, serverAuthCode,
                forceRefresh, clientId, hostedDomain, extensions, logSessionId);
        GoogleSignInClient client = new GoogleSignInClient(this.support.activity, options);
        int mode = client.getSignInMode();
        // Mode 0 ends the click here, because throw null raises a NullPointerException, so the
        // switch below only sees modes from 1 up.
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

        // Request code 9001 marks this result when it comes back to the support screen.
        this.support.startActivityForResult(intent, 9001);
    }
}
