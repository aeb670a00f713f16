// Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsResponse message: its campaigns and expiration.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.List;

public class FetchEligibleCampaignsResponse extends GeneratedMessageLite {
    private long expiration;
    private final List<CampaignProto.ThickContent> campaigns = new ArrayList<>();

    public static GeneratedMessageLite.Builder newBuilder() {
        return new GeneratedMessageLite.Builder(new FetchEligibleCampaignsResponse());
    }

    public static void setExpiration(FetchEligibleCampaignsResponse response, long expiration) {
        response.expiration = expiration;
    }

    public static void addCampaign(CampaignProto.ThickContent campaign, FetchEligibleCampaignsResponse response) {
        response.campaigns.add(campaign);
    }

    public long getExpiration() {
        return expiration;
    }

    public List<CampaignProto.ThickContent> getCampaigns() {
        return campaigns;
    }

    /**
     * A new response is returned on each call, unlike protobuf-lite, whose default instance is a
     * single shared message.
     */
    public static FetchEligibleCampaignsResponse getDefaultInstance() {
        return new FetchEligibleCampaignsResponse();
    }
}
