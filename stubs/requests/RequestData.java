// Stand-in for a Play services request parcel.
package requests;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestData implements Parcelable {
    public final String first;
    public final String second;

    public RequestData(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first);
        dest.writeString(second);
    }
}
