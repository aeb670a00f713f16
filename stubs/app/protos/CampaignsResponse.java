// Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsResponse message: its campaigns and expiration.
package app.protos;

import campaigndata.CampaignContent;

import com.google.protobuf.u_2;

import java.util.ArrayList;
import java.util.List;

public class CampaignsResponse extends u_2 {
    private long expiration;
    private final List<CampaignContent> campaigns = new ArrayList<>();

    public static u_2.a_2 newBuilder() {
        return new u_2.a_2(new CampaignsResponse());
    }

    public static void setExpiration(CampaignsResponse response, long expiration) {
        response.expiration = expiration;
    }

    public static void addCampaign(CampaignContent campaign, CampaignsResponse response) {
        response.campaigns.add(campaign);
    }

    public long getExpiration() {
        return expiration;
    }

    public List<CampaignContent> getCampaigns() {
        return campaigns;
    }

    public static CampaignsResponse getDefaultInstance() {
        return new CampaignsResponse();
    }
}
