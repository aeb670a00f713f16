// Stand-in for an ads-SDK internal receiver of extras.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public interface s50 {
    void Z1(Bundle extras);
}
