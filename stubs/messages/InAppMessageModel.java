// Stand-in for Firebase In-App Messaging's InAppMessage and its CampaignMetadata.
package messages;

public class InAppMessageModel {
    public final Metadata metadata;

    public InAppMessageModel(String campaignId, boolean testMessage) {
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
