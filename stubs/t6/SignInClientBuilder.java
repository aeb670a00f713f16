// Stand-in for Play services' sign-in client builder.
package t6;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.internal.d2_2;

import com.google.android.gms.common.internal.ClientSettings;

public class SignInClientBuilder extends a_2.a_3 {

    @Override
    public a_2.e_2 b(Context context, Looper looper, ClientSettings settings, Object options,
            d2_2 connectionCallbacks, d2_2 failedListener) {
        return new a_2.e_2() { };
    }
}
