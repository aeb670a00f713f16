// Stands in for Firebase In-App Messaging's campaign content: the campaign's id, the events that trigger it, the
// message and its format.
package campaigndata;

import java.util.Arrays;
import java.util.List;

public class CampaignContent {
    /** Displayable formats first; ordinals 0 to 3 are shown. */
    public enum Format { BANNER, MODAL, IMAGE_ONLY, CARD, CONTENT_NOT_SET }

    public static class Message {
        public final Format format;

        public Message(Format format) {
            this.format = format;
        }

        public Format getFormat() {
            return format;
        }
    }

    public final String campaignId;
    public final List<String> triggeringEvents;
    public final Message message;

    public CampaignContent(String campaignId, Format format, String... triggeringEvents) {
        this.campaignId = campaignId;
        this.triggeringEvents = Arrays.asList(triggeringEvents);
        this.message = new Message(format);
    }

    public Message getMessage() {
        return message;
    }
}
