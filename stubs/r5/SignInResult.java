// Stand-in for Play services' GoogleSignInResult: its status and the signed-in account.
package r5;

public class SignInResult {

    public final Status status;
    public final Account account;

    public SignInResult(String accountName) {
        this.status = new Status(accountName != null);
        this.account = accountName == null ? null : new Account(accountName);
    }

    public static class Status {
        private final boolean success;

        Status(boolean success) {
            this.success = success;
        }

        /** Whether the sign-in succeeded. */
        public boolean B() {
            return success;
        }
    }

    public static class Account {
        /** The id token, which names the account here. */
        public final String c;

        Account(String idToken) {
            this.c = idToken;
        }
    }
}
