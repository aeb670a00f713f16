// Stands in for Firebase Installations: the installation id and its auth token.
package identity;

import com.google.android.gms.tasks.Task;

public interface IdentityProvider {
    Task<String> getId();

    Task getToken();
}
