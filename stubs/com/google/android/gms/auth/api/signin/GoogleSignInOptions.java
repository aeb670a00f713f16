// Stand-in for Play services' GoogleSignInOptions: the scopes, account and client id a Google sign-in asks for.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoogleSignInOptions {

    public static final Scope D = new Scope("openid");
    public static final Scope E = new Scope("email");
    public static final Scope F = new Scope("games");
    public static final Scope G = new Scope("games_lite");

    /** The default options. */
    public static final GoogleSignInOptions C = new GoogleSignInOptions(3, new ArrayList<>(), null, false, false,
            false, null, null, new HashMap(), null);

    public final ArrayList<Scope> b;
    public final Account c;
    public final boolean d, e, w;
    public final String x, y, A;
    public final List z;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, HashMap extensions, String logSessionId) {
        this.b = scopes;
        this.c = account;
        this.d = idTokenRequested;
        this.e = serverAuthCodeRequested;
        this.w = forceCodeForRefreshToken;
        this.x = serverClientId;
        this.y = hostedDomain;
        this.z = new ArrayList<>(extensions.values());
        this.A = logSessionId;
    }

    /** The extensions list as a map by its entries. */
    public static HashMap C(List extensions) {
        HashMap map = new HashMap();
        for (Object extension : extensions) {
            map.put(extension.getClass().getName(), extension);
        }
        return map;
    }
}
