// Stand-in for Firebase In-App Messaging's CampaignImpressionList message.
package app.protos;

import com.google.protobuf.u_2;
import com.google.protobuf.w_2;

import java.util.ArrayList;

public class ImpressionList extends u_2 {
    private w_2.c_2<Impression> impressions = new w_2.ProtobufArrayList<>(new ArrayList<>());

    public static u_2.a_2 newBuilder() {
        return new u_2.a_2(new ImpressionList());
    }

    public static void addImpression(Impression impression, ImpressionList list) {
        list.impressions.add(impression);
    }

    public w_2.c_2<Impression> getImpressions() {
        return impressions;
    }

    @Override
    protected u_2 copy() {
        ImpressionList copy = (ImpressionList) super.copy();
        copy.impressions = new w_2.ProtobufArrayList<>(impressions);
        return copy;
    }

    @Override
    public String toString() {
        return impressions.toString();
    }

    public static ImpressionList getDefaultInstance() {
        return new ImpressionList();
    }
}
