// Stand-in for an ads-SDK internal receiver of a Bundle.
package adbundles;

import com.google.android.gms.internal.ads.s50;

public interface BundleReceiver {
    void b(s50 receiver);
}
