/*
 * Checks four pieces: turning a messaging RPC result bundle into a token or an IOException, a
 * start-service continuation that replaces a 402 result, component factories that pull their
 * dependencies from a container, and a remote config continuation that respects its minimum fetch
 * interval. All of them run against Robolectric's application context with tasks that are already
 * complete, so every continuation finishes before it returns.
 */
package app.inappmessaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.messaging.GmsRpc;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class MessagingAndComponentsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs the token continuation and turns any thrown exception into "SimpleName: message" text,
     * so success and every failure can be compared as plain strings.
     */
    private static Object token(Task task) {
        try {
            return new MultiFunctionAdapter(new GmsRpc(), 0).then(task);
        } catch (Exception e) {
            return e.getClass().getSimpleName() + ": " + e.getMessage();
        }
    }

    private static Task bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return Tasks.forResult(bundle);
    }

    @Test
    public void tokenResultOrItsError() {
        // The registration_id value is returned as the token.
        assertEquals("tok", token(bundle("registration_id", "tok")));
        // An unregistered value is also returned as the result rather than raised as an error.
        assertEquals("gone", token(bundle("unregistered", "gone")));
        // The error text RST becomes INSTANCE_ID_RESET; any other error text becomes the
        // IOException message unchanged.
        assertEquals("IOException: INSTANCE_ID_RESET", token(bundle("error", "RST")));
        assertEquals("IOException: TOO_MANY_REGISTRATIONS", token(bundle("error", "TOO_MANY_REGISTRATIONS")));
        // Both an empty bundle and a null result fail with SERVICE_NOT_AVAILABLE.
        assertEquals("IOException: SERVICE_NOT_AVAILABLE", token(Tasks.forResult(new Bundle())));
        assertEquals("IOException: SERVICE_NOT_AVAILABLE", token(Tasks.forResult(null)));
        // A failed task's own exception comes out unchanged.
        assertEquals("IOException: timeout", token(Tasks.forException(new IOException("timeout"))));
    }

    @Test
    public void startServiceResult402BindsInstead() throws Exception {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        Task started = Tasks.forResult(200);
        // Any result other than 402 hands back the very same task.
        assertSame(started, new ActionHandler(0, context, intent).then(started));
        // A 402 result is replaced by a new task whose result is 403.
        assertEquals(403, ((Task) new ActionHandler(0, context, intent).then(Tasks.forResult(402))).getResult());
    }

    @Test
    public void componentFactoriesBuildFromTheContainer() {
        // The container maps Context, FirebaseApp and an Executor qualified by Object to the
        // objects set up below.
        ComponentContainer container = new ComponentContainer();
        FirebaseApp app = new FirebaseApp(context, "[DEFAULT]", "1:app");
        Executor background = Runnable::run;
        Qualified key = new Qualified(Object.class, Executor.class);
        container.components.put(Context.class, context);
        container.components.put(FirebaseApp.class, app);
        container.components.put(key, background);

        // The persistence key joins the app name and the app id with "+".
        DefaultHeartBeatController heartBeat = (DefaultHeartBeatController) new MultiFunctionAdapter(key, 0).create(container);
        assertEquals("[DEFAULT]+1:app", heartBeat.persistenceKey);
        assertSame(context, heartBeat.context);
        assertSame(background, heartBeat.backgroundExecutor);
        // Kind 1 with the registrar builds the messaging instance bound to the app taken from the
        // container.
        FirebaseInAppMessaging fiam = (FirebaseInAppMessaging) new MultiFunctionAdapter(
                new FirebaseInAppMessagingRegistrar(), 1).create(container);
        assertSame(app, fiam.app);
    }

    @Test
    public void remoteConfigFetchContinuationFetchesWhenDue() throws Exception {
        File source = File.createTempFile("remoteconfig", ".properties");
        try (FileWriter writer = new FileWriter(source)) {
            writer.write("ads_removed=true\n");
        }
        // Points remote config at a one-value properties file. The finally block clears the
        // property and deletes the file so no later test sees them.
        System.setProperty("firebase.remoteconfig", source.getPath());
        try {
            ConfigFetchHandler fetchHandler = new ConfigFetchHandler(context.getSharedPreferences("frc", Context.MODE_PRIVATE));
            // The first call, with a 3600 s interval, fetches and returns a successful task.
            Task fetched = (Task) new DelayedFetchTask(fetchHandler, 3600L, new HashMap()).then(Tasks.forResult(null));
            assertTrue(fetched.isSuccessful());
            assertEquals("true", fetchHandler.takeFetched().get("ads_removed"));
            // A second call inside the interval skips the fetch, so there is nothing new to take.
            new DelayedFetchTask(fetchHandler, 3600L, new HashMap()).then(Tasks.forResult(null));
            assertEquals(null, fetchHandler.takeFetched());
        } finally {
            System.clearProperty("firebase.remoteconfig");
            source.delete();
        }
    }
}
