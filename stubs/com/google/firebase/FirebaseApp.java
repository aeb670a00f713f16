// Stand-in for Firebase's FirebaseApp: the app context the Firebase stand-ins work in; its name and app id make the
// persistence key.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp instance;

    private final Context context;

    private final String name;

    private final String applicationId;

    private FirebaseApp(Context context) {
        this(context, "[DEFAULT]", null);
    }

    public FirebaseApp(Context context, String name, String applicationId) {
        this.context = context;
        this.name = name;
        this.applicationId = applicationId;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new FirebaseApp(app);
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("FirebaseApp is not initialized");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }

    public String getName() {
        return name;
    }

    public String getPersistenceKey() {
        // Joins the raw name and app id; Firebase encodes each part in URL-safe Base64 first.
        return name + "+" + applicationId;
    }
}
