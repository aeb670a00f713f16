// Stands in for Firebase In-App Messaging's campaign proto: a campaign's content (ThickContent) with the campaign's
// id, the events that trigger it and its message.
package com.google.internal.firebase.inappmessaging.v1;

import com.google.firebase.inappmessaging.MessagesProto;

import java.util.Arrays;
import java.util.List;

public final class CampaignProto {
    public static class ThickContent {
        public final String campaignId;
        public final List<String> triggeringEvents;
        public final MessagesProto.Content content;

        public ThickContent(String campaignId, MessagesProto.Content.MessageDetailsCase messageDetailsCase,
                String... triggeringEvents) {
            this.campaignId = campaignId;
            this.triggeringEvents = Arrays.asList(triggeringEvents);
            this.content = new MessagesProto.Content(messageDetailsCase);
        }

        public MessagesProto.Content getContent() {
            return content;
        }
    }
}
