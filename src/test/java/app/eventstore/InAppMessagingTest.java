package app.eventstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import campaigndata.CampaignContent;
import io.reactivex.Maybe;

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
}
