package com.SolbeTia.defaults.comment.login;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.r1_2;

import com.SolbeTia.wordgame.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.d_2;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.d2_2;
import com.google.android.gms.common.api.internal.f_2;
import com.google.android.gms.common.api.internal.k0_2;
import com.google.android.gms.common.api.internal.u1_2;
import com.google.android.gms.common.api.internal.v1_2;
import com.google.android.gms.common.api.internal.x1_2;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import collection.CacheMap;

import q5.Auth;

import common.AppHolder;
import toasts.ToastMaker;

import r5.SignInResult;

import s5.SignInClientImpl;
import signinhub.SignInIntents;

import t6.SignIn;
import t6.SignInClientBuilder;
import t6.SignInOptions;

import v5.ConnectionResult;
import v5.GoogleApiAvailability;

import v8.GoogleCredential;

import w5.ClientSettings;
import w5.Preconditions;

/**
 * Standalone login screen. It uses Google sign-in through an API client that this activity builds
 * and manages itself.
 */
public class LoginActivity extends AppCompatActivity implements d_2.b_2 {
    public Button closeButton;
    public FirebaseAuth firebaseAuth;
    public k0_2 apiClient;
    public SignInButton signInButton;

    /**
     * Connection failures are ignored.
     */
    @Override
    public final void e0(ConnectionResult connectionResult) {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);


        // 9001 matches the request code the sign-in button below starts with. A failed sign-in is
        // ignored, and the screen stays as it is.
        if (requestCode == 9001) {
            SignInResult result = Auth.signInApi.getSignInResult(data);
            if (result.status.B()) {

                // The id token becomes a Firebase credential with no access token.
                String idToken = result.account.c;
                GoogleCredential credential

                        = new GoogleCredential(idToken, null);
                firebaseAuth.c(credential)
                        .addOnCompleteListener(new SignInCompleteListener(this));
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.login_activity);
        EditText emailField = this.findViewById(R.id.girisEmail);
        EditText passwordField = this.findViewById(R.id.girisParola);
        Button loginButton = this.findViewById(R.id.girisButton);
        Button signUpButton = this.findViewById(R.id.uyeOlButton);
        this.signInButton = this.findViewById(R.id.sign_in_button);
        Button newPasswordButton = this.findViewById(R.id.yeniSifreButton);
        this.closeButton = this.findViewById(R.id.closebutton);
        this.firebaseAuth = FirebaseAuth.getInstance();

        // Google sign-in options: the defaults plus the web client id
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.C;
        new HashSet<>();
        new HashMap<>();
        Preconditions.checkNotNull(defaultOptions);
        HashSet scopes = new HashSet<>(defaultOptions.b);
        boolean authCodeRequested = defaultOptions.e;
        boolean forceRefresh = defaultOptions.w;
        String serverClientId = defaultOptions.x;
        Account account = defaultOptions.c;
        String hostedDomain = defaultOptions.y;
        HashMap extensions = GoogleSignInOptions.C(defaultOptions.z);
        String sessionId = defaultOptions.A;
        // The web client id must be non-empty and must match any server client id already in the
        // defaults, or the checks throw.
        String clientId = getString(R.string.default_web_client_id);
        Preconditions.checkNotEmpty(clientId);
        Preconditions.checkArgument("two different server client ids provided", serverClientId == null || serverClientId.equals(clientId));
        // Scope rules: D is always added, and F is dropped when G is present. Because D makes the
        // set non-empty, E is always added below.
        scopes.add(GoogleSignInOptions.D);
        if (scopes.contains(GoogleSignInOptions.G)) {
            Scope scope = GoogleSignInOptions.F;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.E);
        }
        GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true,
                authCodeRequested, forceRefresh, clientId, hostedDomain, extensions, sessionId);

        // API client managed by this activity
        Set requiredScopes = new HashSet<>();
        Set allScopes = new HashSet<>();
        CacheMap clientSettingsMap = new CacheMap<>();
        CacheMap apis = new CacheMap<>();
        GoogleApiAvailability availability = GoogleApiAvailability.instance;
        SignInClientBuilder signInClientBuilder = SignIn.clientBuilder;
        ArrayList connectionCallbacks = new ArrayList<>();
        ArrayList failedListeners = new ArrayList<>();
        Looper mainLooper = getMainLooper();
        String packageName = getPackageName();
        String name = getClass().getName();
        f_2 lifecycleActivity = new f_2(this);
        a_2 googleSignInApi = Auth.googleSignInApi;
        Preconditions.requireNotNull(googleSignInApi, "Api must not be null");
        apis.put(googleSignInApi, signInOptions);
        a_2.d_2 baseClientBuilder = googleSignInApi.a;
        Preconditions.requireNotNull(baseClientBuilder, "Base client builder must not be null");
        // Scopes implied by the sign-in options go into both sets, so required and all scopes
        // start out equal.
        List impliedScopes = baseClientBuilder.a(signInOptions);
        allScopes.addAll(impliedScopes);
        requiredScopes.addAll(impliedScopes);
        // At least one API is required; only the Google sign-in API is added here.
        Preconditions.checkArgument("must call addApi() to add at least one API", !apis.isEmpty());
        SignInOptions defaultSignInOptions = SignInOptions.defaultOptions;
        a_2 signInApi = SignIn.api;
        boolean containsKey = apis.containsKey(signInApi);
        a_2 exclusiveApi = null;
        // Falls back to the default SignInOptions unless SignIn.api is among the added APIs.
        SignInOptions selectedSignInOptions = containsKey ? (SignInOptions) apis.getOrDefault(signInApi, null) : defaultSignInOptions;
        ClientSettings clientSettings = new ClientSettings(null, requiredScopes, clientSettingsMap, packageName, name,
                selectedSignInOptions);
        Map optionalSettings = clientSettings.optionalApiSettings;
        CacheMap apiFlags = new CacheMap<>();
        CacheMap clients = new CacheMap<>();
        ArrayList apiCallbacks = new ArrayList<>();
        Iterator iterator = apis.keySet().iterator();
        // Builds one client per API. At most one client may report c() true; a second one throws.
        while (iterator.hasNext()) {
            a_2 currentApi = (a_2) iterator.next();
            Object apiOptions = apis.getOrDefault(currentApi, null);
            boolean hasSettings;
            if (optionalSettings.get(currentApi) != null) {
                hasSettings = true;
            } else {
                hasSettings = false;
            }
            apiFlags.put(currentApi, hasSettings);
            d2_2 apiCallback = new d2_2(currentApi, hasSettings);
            apiCallbacks.add(apiCallback);
            a_2.a_3 clientBuilder = currentApi.a;
            Preconditions.checkNotNull(clientBuilder);
            a_2.e_2 client = clientBuilder.b(this, mainLooper, clientSettings, apiOptions, apiCallback, apiCallback);
            clients.put(currentApi.b, client);
            if (client.c()) {
                if (exclusiveApi != null) {
                    throw new IllegalStateException(r1_2.b(currentApi.c, " cannot be used with ", exclusiveApi.c));
                }
                exclusiveApi = currentApi;
            }
        }
        // When such a client exists, required and all scopes must be identical, or construction
        // fails.
        if (exclusiveApi != null) {
            boolean equals = requiredScopes.equals(allScopes);
            Object[] formatArgs = {exclusiveApi.c};
            if (!equals) {
                throw new IllegalStateException(String.format("Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.",
                        formatArgs));
            }
        }
        int signInMode = k0_2.n(clients.values(), true);
        k0_2 client;
        client = new k0_2(this, new ReentrantLock(), mainLooper, clientSettings, availability, signInClientBuilder,
                apiFlags, connectionCallbacks, failedListeners, clients, 0, signInMode, apiCallbacks);
        // The client is added to the shared client set while holding that set's lock.
        Set allClients = d_2.a;
        synchronized (allClients) {
            allClients.add(client);
        }
        com.google.android.gms.common.api.internal.g_2 fragment = LifecycleCallback.getFragment(lifecycleActivity);
        v1_2 autoManageHelper = (v1_2) fragment.d(v1_2.class, "AutoManageHelper");
        if (autoManageHelper == null) {
            autoManageHelper = new v1_2(fragment);
        }
        // Id 0 may be managed only once per activity fragment; a second registration throws.
        Preconditions.checkState("Already managing a GoogleApiClient with id 0", autoManageHelper.e.indexOfKey(0) < 0);
        x1_2 pendingFailure = (x1_2) autoManageHelper.b.get();
        Log.d("AutoManageHelper", "starting AutoManage for client 0 " + autoManageHelper.a + " " + pendingFailure);
        u1_2 managedClient = new u1_2(autoManageHelper, 0, client, this);
        client.m(managedClient);
        autoManageHelper.e.put(0, managedClient);
        // The client is connected here only when the helper's flag a is set and no failure is
        // pending.
        if (autoManageHelper.a && pendingFailure == null) {
            Log.d("AutoManageHelper", "connecting ".concat(client.toString()));
            client.b();
        }
        // The sign-in click handler reads this field.
        this.apiClient = client;

        this.signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LoginActivity activity = LoginActivity.this;
                k0_2 currentClient = activity.apiClient;
                // The sign-in intent is built from the options held by the managed client's
                // sign-in client.
                Intent signInIntent = SignInIntents.createIntent(currentClient.w,
                        ((SignInClientImpl) currentClient.l(Auth.clientKey)).signInOptions);
                activity.startActivityForResult(signInIntent, 9001);
            }
        });
        // This only sets the flag; it is never cleared here.
        if (this.firebaseAuth.f != null) {
            AppHolder.loggedIn = true;
        }

        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LoginActivity.this.finish();
            }
        });

        // E-mail sign-in ends as the Google sign-in does; sign-up and new password open their screens.
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String email = emailField.getText().toString().toLowerCase(Locale.ENGLISH).trim();
                String password = passwordField.getText().toString();
                if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
                    ToastMaker.error(LoginActivity.this, getString(R.string.fill_required_fields), Toast.LENGTH_SHORT).show();
                    return;
                }
                firebaseAuth.i(email, password, firebaseAuth.i, null, false)
                        .addOnCompleteListener(new SignInCompleteListener(LoginActivity.this));
            }
        });
        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            }
        });
        newPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, NewPassActivity.class));
            }
        });
    }
}
