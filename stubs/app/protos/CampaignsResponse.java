// Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsResponse message.
package app.protos;

import com.google.protobuf.u_2;

public class CampaignsResponse extends u_2 {
    private long expiration;

    public static u_2.a_2 newBuilder() {
        return new u_2.a_2(new CampaignsResponse());
    }

    public static void setExpiration(CampaignsResponse response, long expiration) {
        response.expiration = expiration;
    }

    public long getExpiration() {
        return expiration;
    }

    public static CampaignsResponse getDefaultInstance() {
        return new CampaignsResponse();
    }
}
