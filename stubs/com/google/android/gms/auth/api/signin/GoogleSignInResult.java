// Stand-in for Play services' GoogleSignInResult: its status and the signed-in account.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

public class GoogleSignInResult {

    private final Status status;
    private final GoogleSignInAccount account;

    public GoogleSignInResult(String accountName) {
        // A missing account always reads as cancelled here, whatever the cause.
        this.status = new Status(accountName != null ? 0 : 12501, accountName != null ? "" : "Sign-in cancelled");
        this.account = accountName == null ? null : new GoogleSignInAccount(accountName);
    }

    public Status getStatus() {
        return status;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }
}
