package app.eventstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.inappmessaging.DisplayCallbacks;
import app.inappmessaging.ImpressionManager;
import app.inappmessaging.ListenerRegistry;
import app.internal.ImpressionTracker;
import app.protos.ImpressionList;

import campaigndata.CampaignContent;

import com.google.android.gms.tasks.Tasks;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

import messages.InAppMessageModel;
import messages.MessageAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
    }
}
