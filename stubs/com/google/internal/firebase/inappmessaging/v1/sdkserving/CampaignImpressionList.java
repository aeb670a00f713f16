// Stand-in for Firebase In-App Messaging's CampaignImpressionList message.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.protobuf.u_2;
import com.google.protobuf.w_2;

import java.util.ArrayList;

public class CampaignImpressionList extends u_2 {
    private w_2.c_2<CampaignImpression> impressions = new w_2.ProtobufArrayList<>(new ArrayList<>());

    public static u_2.a_2 newBuilder() {
        return new u_2.a_2(new CampaignImpressionList());
    }

    public static void addImpression(CampaignImpression impression, CampaignImpressionList list) {
        list.impressions.add(impression);
    }

    public w_2.c_2<CampaignImpression> getImpressions() {
        return impressions;
    }

    @Override
    protected u_2 copy() {
        CampaignImpressionList copy = (CampaignImpressionList) super.copy();
        copy.impressions = new w_2.ProtobufArrayList<>(impressions);
        return copy;
    }

    @Override
    public String toString() {
        return impressions.toString();
    }

    public static CampaignImpressionList getDefaultInstance() {
        return new CampaignImpressionList();
    }
}
