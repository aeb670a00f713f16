package com.SolbeTia.defaults.comment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import com.SolbeTia.defaults.comment.phpcallers.SelectorCaller;
import com.SolbeTia.wordgame.R;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.d_2;
import com.google.firebase.auth.FirebaseAuth;

import toasts.ToastMaker;

import java.util.ArrayList;
import java.util.LinkedList;

import app.support.ui.AuthCompleteListener;
import app.support.ui.ClearInputListener;
import app.support.ui.Comment;
import app.support.ui.CommentAdapter;
import app.support.ui.CommentThread;
import app.support.ui.CreateSubjectListener;
import app.support.ui.FinishClickListener;
import app.support.ui.GoogleSignInListener;
import app.support.ui.InputWatcher;
import app.support.ui.LoginClickListener;
import app.support.ui.NewPassClickListener;
import app.support.ui.RegisterClickListener;
import com.SolbeTia.defaults.designelements.LollipopFixedWebView;
import app.support.ui.SignOutListener;
import app.support.ui.SupportEmailListener;
import app.support.ui.SupportSettings;
import app.support.ui.ToggleVisibilityListener;

import q5.Auth;

import common.AppHolder;
import common.Preferences;

import r5.SignInResult;

import v5.ConnectionResult;

import v8.GoogleCredential;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Support screen. It shows either the login form or the comment threads, depending on
 * AppHolder.loggedIn, and moves the ad banner between the bottom and top containers to match.
 */
public class Support extends Activity implements d_2.b_2 {

    public Support activity;
    public EditText emailField, passwordField;
    public Button loginButton, signUpButton, newPasswordButton, closeButton;
    public LinearLayout adContainerTop, adContainerBottom;

    public boolean adsEnabled = true;
    public SignInButton signInButton;
    public TextView loginText;
    public Button logoutButton;

    public FirebaseAuth firebaseAuth;
    public ListView commentList;
    public Button sendButton, clearButton;
    public LinearLayout writeNewLayout;
    public EditText subjectField;
    public RelativeLayout commentLayout;
    public ProgressBar progressBar;
    public ScrollView loginLayout;

    public SelectorCaller commentsClient;
    public TextView supportText;
    public AdView adView;

    /**
     * The body is empty, so a failed connection result is dropped with no change to the UI.
     */
    @Override
    public final void e0(ConnectionResult connectionResult) {
    }

    /**
     * Handles two request codes: 9001 for Google sign-in, and 9002, whose result code 9002 means
     * signed in. Other request codes are ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 9001) {
            SignInResult result = Auth.signInApi.getSignInResult(data);
            if (result.status.B()) {
                // The Google id token is exchanged for a Firebase credential; the access token is
                // passed as null.
                String idToken = result.account.c;
                GoogleCredential firebaseAuthWithGoogleCredential
                        = new GoogleCredential(idToken, null);
                firebaseAuth.c(firebaseAuthWithGoogleCredential)
                        .addOnCompleteListener(new AuthCompleteListener(activity));
            } else {
// Sign-in failed, show unauthenticated UI.
                AppHolder.loggedIn = false;
                loginLayout.setVisibility(View.VISIBLE);
                commentLayout.setVisibility(View.GONE);
                refreshAds(true);
                ToastMaker.error(activity, getString(R.string.auth_error), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 9002) {
            // Only result code 9002 counts as success. It switches to the comment view, moves the
            // banner to the top and starts loading comments.
            if (resultCode == 9002) {
                AppHolder.loggedIn = true;
                loginLayout.setVisibility(View.GONE);
                commentLayout.setVisibility(View.VISIBLE);
                refreshAds(false);
                loginText.setText(firebaseAuth.f.getAccountName());
                commentsClient.startSelect();
            } else {
                // Result 9004 returns without touching the UI or the signed-in flag.
                if (resultCode == 9004)
                    return;

                AppHolder.loggedIn = false;
                loginLayout.setVisibility(View.VISIBLE);
                commentLayout.setVisibility(View.GONE);
                refreshAds(true);
                ToastMaker.error(activity, getString(R.string.auth_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Rebuilds the banner: true puts it in the bottom container (login view), false in the top one
     * (comment view). When ads are disabled for this screen it does nothing, not even removing a
     * banner already shown.
     */
    public final void refreshAds(boolean connectionState) {


        if (!adsEnabled)
            return;

        if (Preferences.getBoolean("ADMOB", true)) {

            // Both containers are emptied and the old view destroyed first, so at most one banner
            // exists, whichever side it lands on.
            adContainerTop.removeAllViews();
            adContainerBottom.removeAllViews();


            if (adView != null) {
                adView.destroy();
            }
            adView = new AdView(activity);


            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

            AdRequest adRequest
                    = new AdRequest(new AdRequest.Builder());

            if (connectionState) {
                adContainerBottom.addView(adView);
            } else {
                adContainerTop.addView(adView);
            }
            adView.loadAd(adRequest);

            // The banner becomes visible only once an ad has loaded.
            adView.setAdListener(new AdListener() {
                @Override
                public final void onAdLoaded() {
                    adView.setVisibility(View.VISIBLE);
                }
            });

        } else {
            // With the ADMOB preference off, the existing banner is hidden and destroyed instead
            // of rebuilt.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                adView.destroy();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        setContentView(R.layout.fragment_support);

        LollipopFixedWebView webView = new LollipopFixedWebView(this);
        webView.resumeTimers();
        commentLayout = findViewById(R.id.commentlayout);
        loginLayout = findViewById(R.id.loginlayout);
        // Preferences must be initialised before the ad flags below are read and before refreshAds
        // reads ADMOB.
        Preferences.init(getApplicationContext());

        // FORCEADSREMOVAL wins over ENABLEADS, and both defaults lead to showing ads.
        if (Preferences.getBoolean("FORCEADSREMOVAL", false)) {
            adsEnabled = false;
        } else
            adsEnabled = Preferences.getBoolean("ENABLEADS", true);
// Initialize Firebase Auth
        firebaseAuth = FirebaseAuth.getInstance();

        loginText = findViewById(R.id.textlogin);

        progressBar = findViewById(R.id.spin_kit);
        logoutButton = findViewById(R.id.logout);

        // The ad containers and loginText must be looked up before the sign-in branch below uses
        // them.
        adContainerBottom = findViewById(R.id.adView2);
        adContainerTop = findViewById(R.id.adView);

        logoutButton.setOnClickListener(new SignOutListener(this));

        String userUID = Preferences.getString("UID", "");

        // commentsHandler is a field initialiser, so it already exists at this point. An empty UID
        // is passed when none is stored.
        commentsClient = new SelectorCaller(AppHolder.config.appId, userUID, commentsHandler);

        emailField = findViewById(R.id.girisEmail);
        passwordField = findViewById(R.id.girisParola);
        loginButton = findViewById(R.id.girisButton);
        signUpButton = findViewById(R.id.uyeOlButton);
        signInButton = findViewById(R.id.sign_in_button);
        newPasswordButton = findViewById(R.id.yeniSifreButton);
        closeButton = findViewById(R.id.closebutton);
        signInButton.setOnClickListener(new GoogleSignInListener(this));
        signUpButton.setOnClickListener(new RegisterClickListener(this));
        newPasswordButton.setOnClickListener(new NewPassClickListener(this));
        loginButton.setOnClickListener(new LoginClickListener(this));


        // A current Firebase user marks the app as signed in. This never sets the flag back to
        // false, so a true value already held in AppHolder is kept.
        if (firebaseAuth.f != null) {
            AppHolder.loggedIn = true;
        }

        if (AppHolder.loggedIn) {
            commentLayout.setVisibility(View.VISIBLE);
            refreshAds(false);
            loginLayout.setVisibility(View.GONE);
            loginText.setText(firebaseAuth.f.getAccountName());
        } else {
            commentLayout.setVisibility(View.GONE);

            refreshAds(true);
            loginLayout.setVisibility(View.VISIBLE);
        }

        commentList = findViewById(R.id.commentItemList);
        commentList.setAdapter(new CommentAdapter(activity, new ArrayList(), this));

        Button opensubject = findViewById(R.id.opensubject);
        writeNewLayout = findViewById(R.id.writenewlayout);
        opensubject.setOnClickListener(new ToggleVisibilityListener(this));
        subjectField = findViewById(R.id.subject);

        subjectField.addTextChangedListener(new InputWatcher(this));

        clearButton = findViewById(R.id.clear);
        // Both buttons start disabled. SubjectHandler re-enables send after each create response.
        clearButton.setEnabled(false);
        clearButton.setOnClickListener(new ClearInputListener(this));

        sendButton = findViewById(R.id.send);
        sendButton.setEnabled(false);
        sendButton.setOnClickListener(new CreateSubjectListener(this));

        // Comments are fetched only when a Firebase user exists, whatever AppHolder.loggedIn says.
        if (firebaseAuth.f != null)
            commentsClient.startSelect();

        supportText = findViewById(R.id.supportText);
        // Produces the support label, one space, then the support email address.
        supportText.setText(String.format("%s %s", getString(R.string.support), AppHolder.config.supportEmail));
        supportText.setOnClickListener(new SupportEmailListener(this));
        closeButton.setOnClickListener(new FinishClickListener(this));
    }


    /**
     * Threads waiting for a server id. Each successful create response takes the oldest entry, so
     * responses must come back in the order the subjects were queued.
     */
    public final LinkedList<CommentThread> pendingSubjects = new LinkedList<>();

    // Create the Handler object (on the main thread by default)
    public final CommentsHandler commentsHandler = new CommentsHandler();
    public final SubjectHandler subjectHandler = new SubjectHandler();

    /**
     * Receives the result of creating a subject. It reads these bundle keys: data (error marker),
     * id (new thread id) and toasty (success text).
     */
    public class SubjectHandler extends Handler {

    @Override
        public final void dispatchMessage(final Message message) {
            // super runs any callback or handleMessage first; the bundle is read afterwards.
            super.dispatchMessage(message);
            String stringData = message.getData().getString("data");
            // Send is re-enabled on every response, whether or not it is an error.
            Support.this.sendButton.setEnabled(true);
            if (stringData != null && stringData.contains("ERROR")) {
                Support.this.pendingSubjects.poll();
                ToastMaker.error(activity, getString(R.string.not_create_subject), Toast.LENGTH_LONG).show();
            } else {
                String toastData = message.getData().getString("toasty");
                String chatId = message.getData().getString("id");
                CommentThread pend = Support.this.pendingSubjects.poll();
                CommentAdapter adapter = (CommentAdapter) Support.this.commentList.getAdapter();
                // id must be a decimal integer string, or parseInt throws NumberFormatException.
                // The value becomes both the first comment's id and the thread index.
                pend.comments.get(0).id = Integer.parseInt(chatId);
                pend.index = Integer.parseInt(chatId);
                // The new thread goes to the top of the list.
                adapter.threads.add(0, pend);
                adapter.notifyDataSetChanged();
                Support.this.subjectField.setText("");
                Support.this.writeNewLayout.setVisibility(View.GONE);
                ToastMaker.success(activity, toastData, Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Receives comment-loading updates under the data key: 1 shows the spinner, 0 hides it, 2
     * reports a load failure, and anything else is a JSON reply.
     */
    public class CommentsHandler extends Handler {
        @Override
        public final void dispatchMessage(final Message message) {
            super.dispatchMessage(message);
            String stringData = message.getData().getString("data");
            if (stringData != null) {
                switch (stringData) {
                    case "1":
                        progressBar.setVisibility(View.VISIBLE);
                        break;
                    case "0":
                        progressBar.setVisibility(View.INVISIBLE);
                        break;
                    case "2":
                        if (activity != null) {
                            ToastMaker.error(activity, activity.getString(R.string.cant_receive_comments), Toast.LENGTH_LONG).show();
                            progressBar.setVisibility(View.INVISIBLE);
                        }
                        break;
                    default:
                        // Any reply containing [] is treated as empty: the spinner is hidden and
                        // the current list is kept.
                        if (stringData.contains("[]")) {
                            progressBar.setVisibility(View.INVISIBLE);
                        } else if (!(stringData.contains("{") && !stringData.contains("{\"response\": \"NOK\"}"))) {
                            progressBar.setVisibility(View.INVISIBLE);
                            break;
                        } else {
                            Gson mapper = new Gson();
                            try {

                                SupportSettings[] commentsList = mapper.fromJson(stringData, SupportSettings[].class);
                                progressBar.setVisibility(View.INVISIBLE);
                                CommentAdapter adapter = (CommentAdapter) commentList.getAdapter();
                                // The list is rebuilt from scratch on every parsed reply.
                                adapter.clear();
                                for (int i = 0; commentsList.length > i; i++)
                                    if (commentsList[i].getRating() == -1) {
                                        int id = commentsList[i].getLevel();
                                        String title = commentsList[i].getTitle();
                                        int rating = commentsList[i].getTotal();
                                        // A total of 1 maps to 2; every other total (0, 5, -1)
                                        // maps to 1.
                                        if (rating != 0 && rating == 1) {
                                            rating = 2;
                                        } else {
                                            rating = 1;
                                        }
                                        int status = commentsList[i].getLevel();
                                        String summary = commentsList[i].getSummary();

                                        Comment firstComment = new Comment(id
                                                , title,
                                                rating, summary);

                                        CommentThread commentThread = new CommentThread(
                                                firstComment
                                        );
                                        commentThread.index = id;

                                        ArrayList<Comment> commentItemList = commentThread.comments;

                                        // Replies are rows whose rating equals this thread's level
                                        // and whose score is 1. Every row is scanned for every
                                        // head, so the cost grows with the square of the row
                                        // count.
                                        for (int j = 0; j < commentsList.length; j++)

                                        {
                                            if
                                            (commentsList[j]
                                                    .getRating()
                                                    .equals(commentsList[i]
                                                            .getLevel()) &&
                                                    commentsList[j]
                                                            .getScore() == 1) {
                                                int commentId = commentsList[j].getLevel();
                                                String commentSubject = commentsList[j].getTitle();
                                                int commentStatus = commentsList[j].getTotal();
                                                if (commentStatus != 0 && commentStatus == 1) {
                                                    commentStatus = 2;
                                                } else {
                                                    commentStatus = 1;
                                                }
                                                int commentRating = commentsList[j].getRating();
                                                String commentSummary = commentsList[j].getSummary();

                                                commentItemList.
                                                        add(new Comment
                                                                (commentId
                                                                        , commentSubject,
                                                                        commentStatus, commentSummary));


                                            }
                                        }
                                        // A head with score 0 is dropped, leaving only its
                                        // replies.
                                        if (commentsList[i]
                                                .getScore() == 0) {
                                            commentItemList.remove(0);

                                        }
                                        // Threads with no comments left are skipped. Inserting at
                                        // index 0 reverses server order, so the last head received
                                        // is shown first.
                                        if (commentItemList.size() > 0) {
                                            adapter.threads.add(0, commentThread);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                            } catch (Exception e) {
                                // Any parse or mapping error is reported and ends processing of
                                // this reply.
                                FirebaseCrashlytics.getInstance().recordException(e);

                            }
                        }
                        break;
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The banner goes with the screen.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
