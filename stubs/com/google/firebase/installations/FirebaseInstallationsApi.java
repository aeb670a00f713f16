// Stands in for Firebase Installations: the installation id and its auth token.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;

public interface FirebaseInstallationsApi {
    Task<String> getId();

    Task getToken(boolean forceRefresh);
}
