// Stand-in for a Play services AIDL proxy: the interface descriptor and the remote binder.
package remoteservice;

import android.os.IBinder;

public class ServiceProxy {
    public final String descriptor;
    public final IBinder remote;

    public ServiceProxy(String descriptor, IBinder remote) {
        this.descriptor = descriptor;
        this.remote = remote;
    }
}
