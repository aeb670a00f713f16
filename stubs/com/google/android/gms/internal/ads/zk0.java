// Stand-in for the ads SDK's HTML ad listener: its message sender.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public class zk0 {
    public interface Sender {
        void b(HashMap message);
    }

    public final Sender b;

    public zk0(Sender b) {
        this.b = b;
    }
}
