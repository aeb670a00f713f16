package app.eventstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.inappmessaging.DisplayCallbacks;
import app.inappmessaging.ImpressionManager;
import app.inappmessaging.ListenerRegistry;
import app.internal.ImpressionTracker;
import app.protos.ImpressionList;

import campaigndata.CampaignContent;

import abtesting.ExperimentUpdater;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import configstore.ConfigContainer;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

import messages.InAppMessageModel;
import messages.MessageAction;
import messages.TriggeredMessage;

import org.json.JSONArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InAppMessagingTest {
    @Test
    public void nonDisplayableCampaignIsDropped() {
        CampaignContent card = new CampaignContent(CampaignContent.Format.CARD);
        assertEquals(card, ((Maybe) new RecordMapper(4).apply(card)).blockingGet());
        assertTrue(((Maybe<?>) new RecordMapper(4).apply(new CampaignContent(CampaignContent.Format.CONTENT_NOT_SET)))
                .isEmpty().blockingGet());
    }

    @Test
    public void clickIsLoggedAndListenersAreToldExceptForTestMessages() {
        ListenerRegistry registry = new ListenerRegistry(Runnable::run);
        List<String> clicks = new ArrayList<>();
        registry.registrations.put("l", (message, action) -> clicks.add(message.metadata.campaignId + " " + action.actionUrl));
        ImpressionManager manager = new ImpressionManager(() -> Tasks.forResult("id1"), Runnable::run, registry);
        MessageAction action = new MessageAction("https://example.org");

        new DelegatingAction(1, new DisplayCallbacks(manager, new InAppMessageModel("c1", false)), action).run();
        new DelegatingAction(1, new DisplayCallbacks(manager, new InAppMessageModel("t1", true)), action).run();

        assertEquals(List.of("click c1 by id1", "fiam_action c1"), manager.events);
        assertEquals(List.of("c1 https://example.org", "t1 https://example.org"), clicks);
    }

    @Test
    public void impressionCacheIsRefreshed() {
        ImpressionTracker tracker = new ImpressionTracker();
        ImpressionList list = new ImpressionList();
        new DelegatingAction(2, tracker, list).run();
        assertSame(list, tracker.cachedImpressions.blockingGet());
        ImpressionList next = new ImpressionList();
        new CallbackAdapter(tracker, 5).accept(next);
        assertSame(next, tracker.cachedImpressions.blockingGet());
    }

    @Test
    public void triggeredMessageIsShownWithItsOwnCallbacksOnlyWhenADisplayIsSet() {
        FirebaseInAppMessaging host = new FirebaseInAppMessaging(null);
        host.callbacksFactory = new app.inappmessaging.DisplayCallbacksFactory();
        InAppMessageModel message = new InAppMessageModel("c1", false);
        new CallbackAdapter(host, 0).accept(new TriggeredMessage(message, "ON_FOREGROUND"));

        List<DisplayCallbacks> shown = new ArrayList<>();
        host.messageDisplay = (m, callbacks) -> shown.add(callbacks);
        new CallbackAdapter(host, 0).accept(new TriggeredMessage(message, "ON_FOREGROUND"));
        assertEquals(1, shown.size());
        assertSame(message, shown.get(0).inAppMessage);
    }

    @Test
    public void activationIsTrueOnlyForASuccessfulTask() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.experimentUpdater = new ExperimentUpdater();
        config.fetchedCache.storageClient.stored = new ConfigContainer(new JSONArray());
        ConfigContainer activated = new ConfigContainer(new JSONArray("[{\"experimentId\":\"e1\"}]"));

        assertEquals(true, new CallbackAdapter(config, 2).then(Tasks.forResult(activated)));
        assertNull(config.fetchedCache.storageClient.stored);
        assertEquals("e1", ((java.util.Map) config.experimentUpdater.experiments.get(0)).get("experimentId"));

        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        failed.setException(new Exception("write failed"));
        assertFalse((Boolean) new CallbackAdapter(config, 2).then(failed.getTask()));
    }
}
