// Stand-in for Play services' GoogleSignInResult: its status and the signed-in account.
package r5;

import com.google.android.gms.common.api.Status;

public class SignInResult {

    public final Status status;
    public final Account account;

    public SignInResult(String accountName) {
        this.status = new Status(accountName != null ? 0 : 12501, accountName != null ? "" : "Sign-in cancelled");
        this.account = accountName == null ? null : new Account(accountName);
    }

    public static class Account {
        /** The id token, which names the account here. */
        public final String c;

        Account(String idToken) {
            this.c = idToken;
        }
    }
}
