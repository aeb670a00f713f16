// Stand-in for Firebase In-App Messaging's InAppMessage: its campaign's metadata.
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
    private final CampaignMetadata campaignMetadata;

    public InAppMessage(String campaignId, boolean testMessage) {
        this.campaignMetadata = new CampaignMetadata(campaignId, testMessage);
    }

    public CampaignMetadata getCampaignMetadata() {
        return campaignMetadata;
    }
}
