// Stand-in for Play services' ClientSettings: account, scopes and per-API settings of a client.
package com.google.android.gms.common.internal;

import android.accounts.Account;

import java.util.Map;
import java.util.Set;

import com.google.android.gms.signin.SignInOptions;

public class ClientSettings {

    public final Account account;
    public final Set requiredScopes;
    public final Map optionalApiSettings;
    public final SignInOptions signInOptions;

    public ClientSettings(Account account, Set requiredScopes, Map optionalApiSettings, String realClientPackageName,
            String realClientClassName, SignInOptions signInOptions) {
        this.account = account;
        this.requiredScopes = requiredScopes;
        this.optionalApiSettings = optionalApiSettings;
        this.signInOptions = signInOptions;
    }
}
