// Stands in for Firebase In-App Messaging's campaign content: the message and its format.
package campaigndata;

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

    public final Message message;

    public CampaignContent(Format format) {
        this.message = new Message(format);
    }

    public Message getMessage() {
        return message;
    }
}
