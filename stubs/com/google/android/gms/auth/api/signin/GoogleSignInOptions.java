// Stand-in for Play services' GoogleSignInOptions: the scopes, account and client id a Google sign-in asks for.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoogleSignInOptions {

    public static final Scope SCOPE_OPEN_ID = new Scope("openid");
    public static final Scope SCOPE_EMAIL = new Scope("email");
    public static final Scope SCOPE_GAMES = new Scope("games");
    public static final Scope SCOPE_GAMES_LITE = new Scope("games_lite");

    /** The default options. */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(3, new ArrayList<>(), null,
            false, false, false, null, null, new HashMap(), null);

    private final ArrayList<Scope> scopes;
    private final Account account;
    private final boolean idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken;
    private final String serverClientId, hostedDomain, logSessionId;
    private final List extensions;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, HashMap extensions, String logSessionId) {
        // The version argument is ignored here.
        this.scopes = scopes;
        this.account = account;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = new ArrayList<>(extensions.values());
        this.logSessionId = logSessionId;
    }

    public ArrayList<Scope> getScopes() {
        return scopes;
    }

    public Account getAccount() {
        return account;
    }

    public boolean isIdTokenRequested() {
        return idTokenRequested;
    }

    public boolean isServerAuthCodeRequested() {
        return serverAuthCodeRequested;
    }

    public boolean isForceCodeForRefreshToken() {
        return forceCodeForRefreshToken;
    }

    public String getServerClientId() {
        return serverClientId;
    }

    public String getHostedDomain() {
        return hostedDomain;
    }

    public List getExtensions() {
        return extensions;
    }

    public String getLogSessionId() {
        return logSessionId;
    }

    /** The extensions list as a map by its entries. */
    public static HashMap extensionMap(List extensions) {
        HashMap map = new HashMap();
        for (Object extension : extensions) {
            map.put(extension.getClass().getName(), extension);
        }
        return map;
    }
}
