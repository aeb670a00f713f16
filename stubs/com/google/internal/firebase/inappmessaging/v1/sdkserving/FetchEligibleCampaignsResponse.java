// Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsResponse message: its campaigns and expiration.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import campaigndata.CampaignContent;

import com.google.protobuf.u_2;

import java.util.ArrayList;
import java.util.List;

public class FetchEligibleCampaignsResponse extends u_2 {
    private long expiration;
    private final List<CampaignContent> campaigns = new ArrayList<>();

    public static u_2.a_2 newBuilder() {
        return new u_2.a_2(new FetchEligibleCampaignsResponse());
    }

    public static void setExpiration(FetchEligibleCampaignsResponse response, long expiration) {
        response.expiration = expiration;
    }

    public static void addCampaign(CampaignContent campaign, FetchEligibleCampaignsResponse response) {
        response.campaigns.add(campaign);
    }

    public long getExpiration() {
        return expiration;
    }

    public List<CampaignContent> getCampaigns() {
        return campaigns;
    }

    public static FetchEligibleCampaignsResponse getDefaultInstance() {
        return new FetchEligibleCampaignsResponse();
    }
}
