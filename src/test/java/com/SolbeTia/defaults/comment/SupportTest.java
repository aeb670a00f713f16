/*
 * Robolectric tests that open the Support screen and its login activities the way a user does,
 * against an AppServer started on this machine before each test. setUp signs out of FirebaseAuth
 * and clears AppHolder.loggedIn, so every test starts at the login view. Shared helpers type, tap,
 * read toasts, pick popup-menu items and confirm dialogs. writeSubject and reply go through the
 * real screen controls, and await polls the main looper until the server's answer is shown. stored
 * reads the server's rows for the current user, and settle waits for running request threads
 * before each test ends so that no answer arrives in a later test.
 */
package com.SolbeTia.defaults.comment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.SolbeTia.defaults.comment.login.LoginActivity;
import com.SolbeTia.defaults.comment.login.NewPassActivity;
import com.SolbeTia.defaults.comment.login.RegisterActivity;
import com.SolbeTia.wordgame.MainActivity;
import com.SolbeTia.wordgame.R;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.support.ui.Comment;
import app.support.ui.CommentAdapter;
import app.support.ui.PendingResponse;
import common.AppHolder;
import common.Preferences;
import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Support screen's jobs, opened as a user opens it, with the server replacement on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class SupportTest {

    /**
     * Not final: one test stops this server and starts a new one partway through.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = new AppServer();
        server.start();
        // Both the auth state and the app's own flag are reset, so a sign-in from a previous test
        // cannot show the comment view.
        FirebaseAuth.getInstance().signOut();
        AppHolder.loggedIn = false;
    }

    @After
    public void tearDown() {
        // Settling first lets requests still running finish against this server instead of failing
        // after it stops.
        settle();
        server.stop();
    }

    /** Opens Support from the main screen, as a user does. */
    static Support openSupport() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.open_support);
        // Built from the intent that the main screen's button actually started, so the extras
        // match a real launch.
        Support support = Robolectric.buildActivity(Support.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Opening may already send a request for the user's comments, so the answer is handled
        // before the screen is returned.
        settle();
        return support;
    }

    static Support signedIn(String email) {
        // Creating the user also signs it in, which is why the Support screen opened next shows
        // the comment view.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        return openSupport();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of idling the main looper and sleeping 20 ms, about five seconds of
        // sleep, before failing with "timed out".
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Waits until no server request is running, and handles what the requests sent: none reaches a later test. */
    static void settle() {
        try {
            // A request counts as running while any thread has a stack frame whose text contains
            // ".phpcallers."; waiting ends when no thread does.
            await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> Arrays.toString(t.getStackTrace()).contains(".phpcallers.")));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static boolean showsComments(Support support) {
        // The comment view counts as shown only when the login layout is also gone; each on its
        // own is not enough.
        return support.commentLayout.getVisibility() == View.VISIBLE && support.loginLayout.getVisibility() == View.GONE;
    }

    /** The server's rows for this app and user. */
    List<Map<String, Object>> stored() {
        // Rows are kept per key of appId and UID joined by "|", with an empty UID when none is
        // stored.
        return server.comments.get(AppHolder.config.appId + "|" + Preferences.getString("UID", ""));
    }

    static void writeSubject(Support support, String text) throws InterruptedException {
        // The count is taken before sending, so the wait ends on exactly one new subject row.
        int count = support.commentList.getAdapter().getCount();
        tap(support, R.id.opensubject);
        type(support, R.id.subject, text);
        tap(support, R.id.send);
        await(() -> support.commentList.getAdapter().getCount() == count + 1);
    }

    static View row(Support support, int position) {
        idle();
        return support.commentList.getChildAt(position);
    }

    static TextView comment(Support support, int position, int index) {
        // Each list row holds its thread in R.id.rows: child 0 is the subject, and later children
        // are replies in order.
        return ((LinearLayout) row(support, position).findViewById(R.id.rows)).getChildAt(index).findViewById(R.id.commentText);
    }

    static void reply(Support support, int position, String text) {
        // Opens the row's option menu and chooses "add response" before the reply field is filled
        // and sent.
        row(support, position).findViewById(R.id.option).performClick();
        pick(R.id.addresponse);
        ((EditText) row(support, position).findViewById(R.id.responseText)).setText(text);
        row(support, position).findViewById(R.id.buttonsend).performClick();
    }

    static void pick(int itemId) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the menu's listener directly with the item, as a tap on that menu entry would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }

    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void opensLoginWhenSignedOutAndThreadsWhenSignedIn() throws Exception {
        Support support = openSupport();
        assertEquals(View.VISIBLE, support.loginLayout.getVisibility());
        assertEquals(View.GONE, support.commentLayout.getVisibility());
        // Even when signed out, the adView2 container holds exactly one child.
        assertEquals(1, ((LinearLayout) support.findViewById(R.id.adView2)).getChildCount());

        // Writes a subject while signed in; reopening must show the comment view, the email and
        // that subject loaded back from the server.
        writeSubject(signedIn("ann@example.com"), "Where are my points?");
        Support reopened = openSupport();
        assertTrue(showsComments(reopened));
        assertEquals("ann@example.com", reopened.loginText.getText().toString());
        await(() -> reopened.commentList.getAdapter().getCount() == 1);
        assertEquals("Where are my points?", comment(reopened, 0, 0).getText().toString());
    }

    @Test
    public void signsInByEmail() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("eve@example.com", "secret1");
        FirebaseAuth.getInstance().signOut();
        Support support = openSupport();
        // The stored email is lower case; a leading space and capital letters still match, and
        // loginText shows the trimmed lower-case form.
        type(support, R.id.girisEmail, " Eve@Example.com");
        type(support, R.id.girisParola, "secret1");
        tap(support, R.id.girisButton);
        assertEquals(support.getString(R.string.login_success), toast());
        assertTrue(showsComments(support));
        assertEquals("eve@example.com", support.loginText.getText().toString());
    }

    @Test
    public void signsInByGoogle() {
        Support support = openSupport();
        tap(support, R.id.sign_in_button);
        // The Google result arrives as an activity result whose account is in the
        // "googleSignInAccount" extra.
        Intent signIn = shadowOf(support).getNextStartedActivityForResult().intent;
        shadowOf(support).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", "bob@example.com"));
        assertTrue(showsComments(support));
        assertEquals("bob@example.com", support.loginText.getText().toString());
    }

    @Test
    public void registers() {
        Support support = openSupport();
        tap(support, R.id.uyeOlButton);
        Intent intent = shadowOf(support).getNextStartedActivityForResult().intent;
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        type(register, R.id.uyeEmail, "cat@example.com");
        type(register, R.id.uyeParola, "secret1");
        tap(register, R.id.yeniUyeButton);
        assertTrue(register.isFinishing());
        // Register's result code and intent are handed back to Support, which must then show the
        // new user as signed in.
        shadowOf(support).receiveResult(intent, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        assertTrue(showsComments(support));
        assertEquals("cat@example.com", support.loginText.getText().toString());
    }

    @Test
    public void resetsPassword() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("dan@example.com", "secret1");
        FirebaseAuth.getInstance().signOut();
        Support support = openSupport();
        tap(support, R.id.yeniSifreButton);
        Intent intent = shadowOf(support).getNextStartedActivityForResult().intent;
        NewPassActivity newPass = Robolectric.buildActivity(NewPassActivity.class, intent).setup().get();
        type(newPass, R.id.uyeEmail, "dan@example.com");
        tap(newPass, R.id.yeniParolaGonder);
        // After the reset link is sent, the activity toasts and finishes.
        assertEquals(newPass.getString(R.string.link_sent_to_you), toast());
        assertTrue(newPass.isFinishing());
    }

    @Test
    public void signsOutAndReopensToLogin() {
        Support support = signedIn("fay@example.com");
        assertTrue(showsComments(support));
        tap(support, R.id.logout);
        assertEquals(View.VISIBLE, support.loginLayout.getVisibility());
        assertEquals(View.GONE, support.commentLayout.getVisibility());
        // A fresh Support screen also opens on login, so signing out is not only a change in the
        // current view.
        assertEquals(View.VISIBLE, openSupport().loginLayout.getVisibility());
    }

    @Test
    public void writesSubjectsNewestFirst() throws Exception {
        Support support = signedIn("gus@example.com");
        writeSubject(support, "First");
        writeSubject(support, "Second");
        // The list shows the newest subject first, while the server keeps them in sending order:
        // "First" at 0 and "Second" at 1.
        assertEquals("Second", comment(support, 0, 0).getText().toString());
        assertEquals("First", comment(support, 1, 0).getText().toString());
        assertEquals("First", stored().get(0).get("c"));
        assertEquals("Second", stored().get(1).get("c"));
        // Field "p" holds the app's package name.
        assertEquals("com.SolbeTia.wordgame", stored().get(1).get("p"));
    }

    @Test
    public void repliesInAThreadAfterReopening() throws Exception {
        writeSubject(signedIn("hal@example.com"), "Question");
        Support support = openSupport();
        await(() -> support.commentList.getAdapter().getCount() == 1);
        reply(support, 0, "More details");
        await(() -> ((LinearLayout) row(support, 0).findViewById(R.id.rows)).getChildCount() == 2);
        assertEquals("More details", comment(support, 0, 1).getText().toString());
        // A reply's "r" field holds its subject's "i", which links the two rows on the server.
        assertEquals(stored().get(0).get("i"), stored().get(1).get("r"));
    }

    @Test
    public void deletesACommentAndAThread() throws Exception {
        Support support = signedIn("ivy@example.com");
        writeSubject(support, "Keep");
        writeSubject(support, "Drop");
        // Rows are newest first, so row 1 is "Keep" and the reply goes into its thread; row 0 is
        // "Drop".
        reply(support, 1, "Drop this reply");
        await(() -> ((LinearLayout) row(support, 1).findViewById(R.id.rows)).getChildCount() == 2);

        // Deleting the reply leaves one child in that thread; on the server the reply, stored
        // third, stays with "s" set to 0.
        comment(support, 1, 1).performLongClick();
        pick(R.id.delete);
        confirm();
        await(() -> ((LinearLayout) row(support, 1).findViewById(R.id.rows)).getChildCount() == 1);
        assertEquals(0, stored().get(2).get("s"));

        // Closing the "Drop" thread at row 0 leaves only "Keep"; "Drop" (stored second) gets "s"
        // 0, and "Keep" (stored first) keeps "s" 1.
        row(support, 0).findViewById(R.id.option).performClick();
        pick(R.id.closeresponse);
        confirm();
        System.out.println("DBG queue " + ((app.support.ui.CommentAdapter) support.commentList.getAdapter()).deleteQueue.size() + " count " + support.commentList.getAdapter().getCount());
        for (int i = 0; i < 50; i++) { Thread.sleep(50); idle(); }
        System.out.println("DBG queue " + ((app.support.ui.CommentAdapter) support.commentList.getAdapter()).deleteQueue.size() + " count " + support.commentList.getAdapter().getCount() + " toast " + toast() + " " + stored());
        await(() -> support.commentList.getAdapter().getCount() == 1);
        assertEquals("Keep", comment(support, 0, 0).getText().toString());
        assertEquals(0, stored().get(1).get("s"));
        assertEquals(1, stored().get(0).get("s"));
    }

    @Test
    public void copiesAComment() throws Exception {
        Support support = signedIn("jon@example.com");
        writeSubject(support, "Copy me");
        // A long click on the subject opens its menu; "copy" puts the text on the primary clip.
        comment(support, 0, 0).performLongClick();
        pick(R.id.copy);
        ClipboardManager clipboard = (ClipboardManager) support.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Copy me", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void mailsSupportAndCloses() {
        Support support = openSupport();
        tap(support, R.id.supportText);
        // The mail intent is wrapped in a chooser, and its first recipient is the configured
        // support address.
        Intent chooser = shadowOf(support).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppHolder.config.supportEmail, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        tap(support, R.id.closebutton);
        assertTrue(support.isFinishing());
    }

    @Test
    public void loginActivitySignsInByGoogle() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.sign_in_button);
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", "kim@example.com"));
        assertTrue(AppHolder.loggedIn);
        assertTrue(login.isFinishing());
        // On success LoginActivity sets AppHolder.loggedIn, finishes, and sets result code 9002.
        assertEquals(9002, shadowOf(login).getResultCode());
        assertFalse(FirebaseAuth.getInstance().getCurrentUser() == null);
    }

    @Test
    public void loginActivitySignsInByEmailAndOpensSignUpAndNewPassword() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("liv@example.com", "secret1");
        FirebaseAuth.getInstance().signOut();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.uyeOlButton);
        // The sign-up and new-password buttons start RegisterActivity and NewPassActivity;
        // pressing sign-in with empty fields only toasts.
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        tap(login, R.id.yeniSifreButton);
        assertEquals(NewPassActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        tap(login, R.id.girisButton);
        assertEquals(login.getString(R.string.fill_required_fields), toast());
        // Capitals and a trailing space in the email still sign in to the lower-case account.
        type(login, R.id.girisEmail, "Liv@example.com ");
        type(login, R.id.girisParola, "secret1");
        tap(login, R.id.girisButton);
        assertTrue(AppHolder.loggedIn);
        assertTrue(login.isFinishing());
        assertEquals(9002, shadowOf(login).getResultCode());
    }

    // The checks and error answers the Support jobs rest on.

    @Test
    public void signInChecksFieldsAndPassword() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("lea@example.com", "secret1");
        FirebaseAuth.getInstance().signOut();
        Support support = openSupport();
        // Checks come in order: empty fields, then a password under six characters, then wrong
        // credentials; an email of spaces counts as empty.
        tap(support, R.id.girisButton);
        assertEquals(support.getString(R.string.fill_required_fields), toast());
        type(support, R.id.girisEmail, "lea@example.com");
        type(support, R.id.girisParola, "short");
        tap(support, R.id.girisButton);
        assertEquals(support.getString(R.string.password_must_be_six_char), toast());
        type(support, R.id.girisParola, "wrong-password");
        tap(support, R.id.girisButton);
        assertEquals(support.getString(R.string.email_or_pass_wrong), toast());
        type(support, R.id.girisEmail, "  ");
        type(support, R.id.girisParola, "secret1");
        tap(support, R.id.girisButton);
        assertEquals(support.getString(R.string.fill_required_fields), toast());
        assertEquals(View.VISIBLE, support.loginLayout.getVisibility());
        // None of the attempts signed anyone in.
        assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void googleSignInWithoutAccountFails() {
        Support support = openSupport();
        tap(support, R.id.sign_in_button);
        // A cancelled result with no data shows the auth error and stays on login.
        shadowOf(support).receiveResult(shadowOf(support).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        assertEquals(support.getString(R.string.auth_error), toast());
        assertEquals(View.VISIBLE, support.loginLayout.getVisibility());
    }

    @Test
    public void registerChecksFieldsPasswordAndTakenEmail() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("max@example.com", "secret1");
        FirebaseAuth.getInstance().signOut();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        tap(register, R.id.yeniUyeButton);
        assertEquals(register.getString(R.string.fill_required_fields), toast());
        type(register, R.id.uyeEmail, "max@example.com");
        type(register, R.id.uyeParola, "short");
        tap(register, R.id.yeniUyeButton);
        assertEquals(register.getString(R.string.password_must_be_six_char), toast());
        type(register, R.id.uyeParola, "another1");
        tap(register, R.id.yeniUyeButton);
        // A correct-length password for an email already in use gives email_password_wrong, and
        // the activity stays open.
        assertEquals(register.getString(R.string.email_password_wrong), toast());
        type(register, R.id.uyeEmail, " ");
        tap(register, R.id.yeniUyeButton);
        assertEquals(register.getString(R.string.fill_required_fields), toast());
        assertFalse(register.isFinishing());
    }

    @Test
    public void resetChecksEmail() {
        NewPassActivity newPass = Robolectric.buildActivity(NewPassActivity.class).setup().get();
        tap(newPass, R.id.yeniParolaGonder);
        // An empty email and an unknown address each toast a different message; neither finishes
        // the activity.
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
        // The proxy port is read before stopping; setting the proxy properties again keeps the
        // next request aimed at that local port, where nothing is then listening, so the send
        // fails.
        String port = System.getProperty("http.proxyPort");
        server.stop();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        tap(support, R.id.opensubject);
        type(support, R.id.subject, "Lost on the way");
        tap(support, R.id.send);
        // Waits for the not_create_subject toast, so the failed send has been handled before the
        // server comes back.
        await(() -> support.getString(R.string.not_create_subject).equals(toast()));
        server = new AppServer();
        server.start();
        // The same subject field is reused without reopening it; the one row shown must be
        // "Arrived", not the lost subject.
        type(support, R.id.subject, "Arrived");
        tap(support, R.id.send);
        await(() -> support.commentList.getAdapter().getCount() == 1);
        assertEquals("Arrived", comment(support, 0, 0).getText().toString());
    }

    /** Deletes asked for before the answer to the one before them still remove their own rows. */
    @Test
    public void deletesAnsweredTogetherRemoveTheirOwnRows() throws Exception {
        Support support = signedIn("pam@example.com");
        // Newest first, the list reads "Drop first", "Drop second", "Keep" at positions 0, 1 and
        // 2.
        writeSubject(support, "Keep");
        writeSubject(support, "Drop second");
        writeSubject(support, "Drop first");
        CommentAdapter adapter = (CommentAdapter) support.commentList.getAdapter();
        // The rows the user chose, in the order chosen, as the thread menu queues them; then both answers.
        adapter.deleteQueue.add(new PendingResponse(new Comment(""), 0, null, null));
        adapter.deleteQueue.add(new PendingResponse(new Comment(""), 1, null, null));
        // Each empty message takes the next queued delete. Removing position 0 first shifts "Drop
        // second" to 0; if the second answer used the raw position 1, it would remove "Keep"
        // instead.
        adapter.deleteHandler.dispatchMessage(new Message());
        adapter.deleteHandler.dispatchMessage(new Message());
        assertEquals(1, adapter.getCount());
        assertEquals("Keep", comment(support, 0, 0).getText().toString());
    }

    /** A refused reply or delete must not take the place of the next request's answer. */
    @Test
    public void errorAnswersGoToTheirOwnRequest() throws Exception {
        Support support = signedIn("ned@example.com");
        writeSubject(support, "Gone elsewhere");
        writeSubject(support, "Still here");
        // Only one user has rows, so the first value is this user's list; its first entry, "Gone
        // elsewhere", gets "s" set to 0 on the server while the screen still shows it.
        server.comments.values().iterator().next().get(0).put("s", 0);

        // Row 1 is "Gone elsewhere": the reply is refused with its own toast, then a reply to row
        // 0 must still land in row 0 and leave row 1 untouched.
        reply(support, 1, "To a closed subject");
        await(() -> support.getString(R.string.not_add_response_subject).equals(toast()));
        reply(support, 0, "To a live subject");
        await(() -> ((LinearLayout) row(support, 0).findViewById(R.id.rows)).getChildCount() == 2);
        assertEquals(1, ((LinearLayout) row(support, 1).findViewById(R.id.rows)).getChildCount());

        // Deleting the subject of the closed thread is refused; closing row 0 must then remove
        // "Still here" and leave "Gone elsewhere" as the only row.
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
