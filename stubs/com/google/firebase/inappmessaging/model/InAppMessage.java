// Stand-in for Firebase In-App Messaging's InAppMessage and its CampaignMetadata.
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
    public final Metadata metadata;

    public InAppMessage(String campaignId, boolean testMessage) {
        this.metadata = new Metadata(campaignId, testMessage);
    }

    public static class Metadata {
        public final String campaignId;
        public final boolean testMessage;

        public Metadata(String campaignId, boolean testMessage) {
            this.campaignId = campaignId;
            this.testMessage = testMessage;
        }
    }
}
