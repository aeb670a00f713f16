// Stand-in for Firebase In-App Messaging's CampaignImpression message.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

public class CampaignImpression {
    private final String campaignId;

    public CampaignImpression(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    @Override
    public String toString() {
        return campaignId;
    }
}
