// Stand-in for Firebase In-App Messaging's CampaignImpression message.
package app.protos;

public class Impression {
    private final String campaignId;

    public Impression(String campaignId) {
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
