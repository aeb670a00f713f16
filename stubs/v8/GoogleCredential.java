// Stand-in for Firebase Auth's Google credential (GoogleAuthProvider.getCredential).
package v8;

public class GoogleCredential {

    public final String idToken;

    public GoogleCredential(String idToken, String accessToken) {
        this.idToken = idToken;
    }
}
