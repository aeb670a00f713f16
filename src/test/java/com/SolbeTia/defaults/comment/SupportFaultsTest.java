package com.SolbeTia.defaults.comment;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.SolbeTia.defaults.comment.login.NewPassActivity;
import com.SolbeTia.defaults.comment.login.RegisterActivity;
import com.SolbeTia.wordgame.R;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import common.AppHolder;
import server.AppServer;

import static com.SolbeTia.defaults.comment.SupportTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The checks and error answers the Support jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class SupportFaultsTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = new AppServer();
        server.start();
        FirebaseAuth.getInstance().d();
        AppHolder.loggedIn = false;
    }

    @After
    public void tearDown() {
        SupportTest.settle();
        server.stop();
    }

    @Test
    public void signInChecksFieldsAndPassword() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("lea@example.com", "secret1");
        FirebaseAuth.getInstance().d();
        Support support = openSupport();
        tap(support, R.id.girisButton);
        assertEquals(support.getString(R.string.fill_required_fields), toast());
        type(support, R.id.girisEmail, "lea@example.com");
        type(support, R.id.girisParola, "short");
        tap(support, R.id.girisButton);
        assertEquals(support.getString(R.string.password_must_be_six_char), toast());
        type(support, R.id.girisParola, "wrong-password");
        tap(support, R.id.girisButton);
        assertEquals(support.getString(R.string.email_or_pass_wrong), toast());
        assertEquals(View.VISIBLE, support.loginLayout.getVisibility());
        assertEquals(null, FirebaseAuth.getInstance().f);
    }

    @Test
    public void googleSignInWithoutAccountFails() {
        Support support = openSupport();
        tap(support, R.id.sign_in_button);
        shadowOf(support).receiveResult(shadowOf(support).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        assertEquals(support.getString(R.string.auth_error), toast());
        assertEquals(View.VISIBLE, support.loginLayout.getVisibility());
    }

    @Test
    public void registerChecksFieldsPasswordAndTakenEmail() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("max@example.com", "secret1");
        FirebaseAuth.getInstance().d();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        tap(register, R.id.yeniUyeButton);
        assertEquals(register.getString(R.string.fill_required_fields), toast());
        type(register, R.id.uyeEmail, "max@example.com");
        type(register, R.id.uyeParola, "short");
        tap(register, R.id.yeniUyeButton);
        assertEquals(register.getString(R.string.password_must_be_six_char), toast());
        type(register, R.id.uyeParola, "another1");
        tap(register, R.id.yeniUyeButton);
        assertEquals(register.getString(R.string.email_password_wrong), toast());
        assertFalse(register.isFinishing());
    }

    @Test
    public void resetChecksEmail() {
        NewPassActivity newPass = Robolectric.buildActivity(NewPassActivity.class).setup().get();
        tap(newPass, R.id.yeniParolaGonder);
        assertEquals(newPass.getString(R.string.please_fill_email_address), toast());
        type(newPass, R.id.uyeEmail, "nobody@example.com");
        tap(newPass, R.id.yeniParolaGonder);
        assertEquals(newPass.getString(R.string.password_mail_send_error), toast());
        assertFalse(newPass.isFinishing());
    }

    /** A subject whose sending failed must not take the place of the next one. */
    @Test
    public void failedSubjectIsNotShownForTheNext() throws Exception {
        Support support = signedIn("oda@example.com");
        String port = System.getProperty("http.proxyPort");
        server.stop();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        tap(support, R.id.opensubject);
        type(support, R.id.subject, "Lost on the way");
        tap(support, R.id.send);
        await(() -> support.getString(R.string.not_create_subject).equals(toast()));
        server = new AppServer();
        server.start();
        type(support, R.id.subject, "Arrived");
        tap(support, R.id.send);
        await(() -> support.commentList.getAdapter().getCount() == 1);
        assertEquals("Arrived", comment(support, 0, 0).getText().toString());
    }

    /** A refused reply or delete must not take the place of the next request's answer. */
    @Test
    public void errorAnswersGoToTheirOwnRequest() throws Exception {
        Support support = signedIn("ned@example.com");
        writeSubject(support, "Gone elsewhere");
        writeSubject(support, "Still here");
        server.comments.values().iterator().next().get(0).put("s", 0);

        reply(support, 1, "To a closed subject");
        await(() -> support.getString(R.string.not_add_response_subject).equals(toast()));
        reply(support, 0, "To a live subject");
        await(() -> ((LinearLayout) row(support, 0).findViewById(R.id.rows)).getChildCount() == 2);
        assertEquals(1, ((LinearLayout) row(support, 1).findViewById(R.id.rows)).getChildCount());

        comment(support, 1, 0).performLongClick();
        pick(R.id.delete);
        confirm();
        await(() -> support.getString(R.string.not_delete_subject).equals(toast()));
        row(support, 0).findViewById(R.id.option).performClick();
        pick(R.id.closeresponse);
        confirm();
        await(() -> support.commentList.getAdapter().getCount() == 1);
        assertEquals("Gone elsewhere", comment(support, 0, 0).getText().toString());
    }
}
