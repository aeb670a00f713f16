// Stand-in for Play services' ClientSettings: account, scopes and per-API settings of a client.
package com.google.android.gms.common.internal;

import android.accounts.Account;

import java.util.Map;
import java.util.Set;

import com.google.android.gms.signin.SignInOptions;

public class ClientSettings {

    private final Account account;
    private final Set requiredScopes;
    private final Map optionalApiSettings;
    private final SignInOptions signInOptions;

    /**
     * The real-client package and class names are dropped here, while Play services'
     * ClientSettings keeps them and returns them from getters.
     */
    public ClientSettings(Account account, Set requiredScopes, Map optionalApiSettings, String realClientPackageName,
            String realClientClassName, SignInOptions signInOptions) {
        this.account = account;
        this.requiredScopes = requiredScopes;
        this.optionalApiSettings = optionalApiSettings;
        this.signInOptions = signInOptions;
    }

    public Account getAccount() {
        return account;
    }

    public Set getRequiredScopes() {
        return requiredScopes;
    }

    public Map getOptionalApiSettings() {
        return optionalApiSettings;
    }

    public SignInOptions getSignInOptions() {
        return signInOptions;
    }
}
