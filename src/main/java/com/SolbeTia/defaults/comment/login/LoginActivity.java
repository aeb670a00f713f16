/*
 * Provides a standalone sign-in screen with e-mail/password and Google sign-in through Firebase,
 * plus buttons that open the register and new-password screens. onCreate builds Google sign-in
 * options from the default options and the web client id. It then assembles a Google API client
 * and registers it with a lifecycle helper under id 0. The Google button starts the sign-in intent
 * with request code 9001. onActivityResult turns a successful result into a Firebase credential.
 * Both that path and the e-mail path end in SignInCompleteListener, with this activity passed in.
 */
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
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.d2_2;
import com.google.android.gms.common.api.internal.LifecycleActivity;
import com.google.android.gms.common.api.internal.LifecycleFragment;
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

import androidx.collection.ArrayMap;

import com.google.android.gms.auth.api.Auth;

import common.AppHolder;
import toasts.ToastMaker;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import com.google.android.gms.auth.api.signin.internal.SignInClientImpl;
import com.google.android.gms.auth.api.signin.internal.SignInIntents;

import com.google.android.gms.signin.SignIn;
import com.google.android.gms.signin.SignInClientBuilder;
import com.google.android.gms.signin.SignInOptions;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import com.google.firebase.auth.GoogleAuthCredential;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

public class LoginActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {
    public Button closeButton;
    public FirebaseAuth firebaseAuth;
    /**
     * Assigned only at the end of client setup in onCreate. The Google button reads its sign-in
     * options from this client when clicked.
     */
    public k0_2 apiClient;
    public SignInButton signInButton;

    /**
     * Required by the interface. Failures are ignored.
     */
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);


        // Only request code 9001 is handled. An unsuccessful Google result does nothing, so the
        // form stays open unchanged.
        if (requestCode == 9001) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.getStatus().isSuccess()) {

                String idToken = result.getSignInAccount().getIdToken();
                GoogleAuthCredential credential

                        = new GoogleAuthCredential(idToken, null);
                firebaseAuth.signInWithCredential(credential)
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
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        new HashSet<>();
        new HashMap<>();
        Preconditions.checkNotNull(defaultOptions);
        // Copies the default options' scopes, account, code flags, hosted domain, extensions and
        // session id. The rebuilt options then differ from the defaults mainly in the added web
        // client id and scopes.
        HashSet scopes = new HashSet<>(defaultOptions.getScopes());
        boolean authCodeRequested = defaultOptions.isServerAuthCodeRequested();
        boolean forceRefresh = defaultOptions.isForceCodeForRefreshToken();
        String serverClientId = defaultOptions.getServerClientId();
        Account account = defaultOptions.getAccount();
        String hostedDomain = defaultOptions.getHostedDomain();
        HashMap extensions = GoogleSignInOptions.extensionMap(defaultOptions.getExtensions());
        String sessionId = defaultOptions.getLogSessionId();
        String clientId = getString(R.string.default_web_client_id);
        Preconditions.checkNotEmpty(clientId);
        // If the defaults already carry a server client id, it must equal the web client id;
        // otherwise checkArgument throws IllegalArgumentException. An empty web client id fails
        // the check just above.
        Preconditions.checkArgument(serverClientId == null || serverClientId.equals(clientId), "two different server client ids provided");
        // Scope rules: openid is always added, and games is dropped when games_lite is present. Because
        // openid makes the set non-empty, email is always added below.
        scopes.add(GoogleSignInOptions.SCOPE_OPEN_ID);
        if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES_LITE)) {
            Scope scope = GoogleSignInOptions.SCOPE_GAMES;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.SCOPE_EMAIL);
        }
        GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true,
                authCodeRequested, forceRefresh, clientId, hostedDomain, extensions, sessionId);

        // API client managed by this activity
        Set requiredScopes = new HashSet<>();
        Set allScopes = new HashSet<>();
        ArrayMap clientSettingsMap = new ArrayMap<>();
        ArrayMap apis = new ArrayMap<>();
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        SignInClientBuilder signInClientBuilder = SignIn.clientBuilder;
        ArrayList connectionCallbacks = new ArrayList<>();
        ArrayList failedListeners = new ArrayList<>();
        Looper mainLooper = getMainLooper();
        String packageName = getPackageName();
        String name = getClass().getName();
        LifecycleActivity lifecycleActivity = new LifecycleActivity(this);
        Api googleSignInApi = Auth.GOOGLE_SIGN_IN_API;
        Preconditions.checkNotNull(googleSignInApi, "Api must not be null");
        // The Google sign-in API is the only entry ever placed in this map. The non-empty check
        // below therefore always passes, and SignIn.api is never a key, so the default
        // SignInOptions are selected.
        apis.put(googleSignInApi, signInOptions);
        Api.BaseClientBuilder baseClientBuilder = googleSignInApi.clientBuilder;
        Preconditions.checkNotNull(baseClientBuilder, "Base client builder must not be null");
        // The implied scopes go into both scope sets. The later equality check between required
        // and all scopes therefore holds, and no IllegalStateException is thrown.
        List impliedScopes = baseClientBuilder.getImpliedScopes(signInOptions);
        allScopes.addAll(impliedScopes);
        requiredScopes.addAll(impliedScopes);
        Preconditions.checkArgument(!apis.isEmpty(), "must call addApi() to add at least one API");
        SignInOptions defaultSignInOptions = SignInOptions.defaultOptions;
        Api signInApi = SignIn.api;
        boolean containsKey = apis.containsKey(signInApi);
        Api exclusiveApi = null;
        SignInOptions selectedSignInOptions = containsKey ? (SignInOptions) apis.getOrDefault(signInApi, null) : defaultSignInOptions;
        ClientSettings clientSettings = new ClientSettings(null, requiredScopes, clientSettingsMap, packageName, name,
                selectedSignInOptions);
        Map optionalSettings = clientSettings.getOptionalApiSettings();
        ArrayMap apiFlags = new ArrayMap<>();
        ArrayMap clients = new ArrayMap<>();
        ArrayList apiCallbacks = new ArrayList<>();
        Iterator iterator = apis.keySet().iterator();
        // Builds one client per API. At most one client may report requiresSignIn() true; a second one throws.
        while (iterator.hasNext()) {
            Api currentApi = (Api) iterator.next();
            Object apiOptions = apis.getOrDefault(currentApi, null);
            boolean hasSettings;
            // An API is flagged when the client settings carry optional settings for it. The flag
            // is stored in apiFlags and also passed to that API's callback object.
            if (optionalSettings.get(currentApi) != null) {
                hasSettings = true;
            } else {
                hasSettings = false;
            }
            apiFlags.put(currentApi, hasSettings);
            d2_2 apiCallback = new d2_2(currentApi, hasSettings);
            apiCallbacks.add(apiCallback);
            Api.AbstractClientBuilder clientBuilder = currentApi.clientBuilder;
            Preconditions.checkNotNull(clientBuilder);
            // Each client is built on the main looper with this activity as its context and is
            // stored under the API's client key.
            Api.Client client = clientBuilder.buildClient(this, mainLooper, clientSettings, apiOptions, apiCallback, apiCallback);
            clients.put(currentApi.clientKey, client);
            if (client.requiresSignIn()) {
                if (exclusiveApi != null) {
                    throw new IllegalStateException(r1_2.b(currentApi.name, " cannot be used with ", exclusiveApi.name));
                }
                exclusiveApi = currentApi;
            }
        }
        if (exclusiveApi != null) {
            boolean equals = requiredScopes.equals(allScopes);
            Object[] formatArgs = {exclusiveApi.name};
            if (!equals) {
                throw new IllegalStateException(String.format("Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.",
                        formatArgs));
            }
        }
        int signInMode = k0_2.n(clients.values(), true);
        k0_2 client;
        client = new k0_2(this, new ReentrantLock(), mainLooper, clientSettings, availability, signInClientBuilder,
                apiFlags, connectionCallbacks, failedListeners, clients, 0, signInMode, apiCallbacks);
        Set allClients = GoogleApiClient.allClients;
        // allClients is a shared static set, so it is changed only while holding its own lock.
        synchronized (allClients) {
            allClients.add(client);
        }
        LifecycleFragment fragment = LifecycleCallback.getFragment(lifecycleActivity);
        // Reuses a helper already attached to this activity's lifecycle fragment, or creates a new
        // one. Id 0 must still be free, otherwise checkState throws IllegalStateException.
        v1_2 autoManageHelper = (v1_2) fragment.getCallbackOrNull("AutoManageHelper", v1_2.class);
        if (autoManageHelper == null) {
            autoManageHelper = new v1_2(fragment);
        }
        Preconditions.checkState(autoManageHelper.managedClients.indexOfKey(0) < 0, "Already managing a GoogleApiClient with id 0");
        x1_2 pendingFailure = (x1_2) autoManageHelper.pendingFailure.get();
        Log.d("AutoManageHelper", "starting AutoManage for client 0 " + autoManageHelper.started + " " + pendingFailure);
        u1_2 managedClient = new u1_2(autoManageHelper, 0, client, this);
        client.registerConnectionFailedListener(managedClient);
        autoManageHelper.managedClients.put(0, managedClient);
        // The client is connected here only when the helper's started flag is set and no failure is
        // pending.
        if (autoManageHelper.started && pendingFailure == null) {
            Log.d("AutoManageHelper", "connecting ".concat(client.toString()));
            client.connect();
        }
        this.apiClient = client;

        this.signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LoginActivity activity = LoginActivity.this;
                k0_2 currentClient = activity.apiClient;
                // The intent uses the options held by the client registered under Auth.clientKey,
                // which are the options built above. The result returns to onActivityResult with
                // request code 9001.
                Intent signInIntent = SignInIntents.createIntent(currentClient.getContext(),
                        ((SignInClientImpl) currentClient.getClient(Auth.clientKey)).signInOptions);
                activity.startActivityForResult(signInIntent, 9001);
            }
        });
        // Sets the shared flag that the Support screen also reads. Nothing here ever sets it back
        // to false.
        if (this.firebaseAuth.getCurrentUser() != null) {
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
                firebaseAuth.i(email, password, firebaseAuth.getTenantId(), null, false)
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
