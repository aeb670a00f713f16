// Stand-in for Firebase In-App Messaging's CampaignImpressionList message.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtobufArrayList;

import java.util.ArrayList;

public class CampaignImpressionList extends GeneratedMessageLite {
    private Internal.ProtobufList<CampaignImpression> impressions = new ProtobufArrayList<>(new ArrayList<>());

    public static GeneratedMessageLite.Builder newBuilder() {
        return new GeneratedMessageLite.Builder(new CampaignImpressionList());
    }

    public static void addImpression(CampaignImpression impression, CampaignImpressionList list) {
        list.impressions.add(impression);
    }

    public Internal.ProtobufList<CampaignImpression> getImpressions() {
        return impressions;
    }

    @Override
    protected GeneratedMessageLite copy() {
        CampaignImpressionList copy = (CampaignImpressionList) super.copy();
        copy.impressions = new ProtobufArrayList<>(impressions);
        return copy;
    }

    @Override
    public String toString() {
        return impressions.toString();
    }

    /**
     * A new list is returned on each call, unlike protobuf-lite, whose default instance is a
     * single shared message.
     */
    public static CampaignImpressionList getDefaultInstance() {
        return new CampaignImpressionList();
    }
}
