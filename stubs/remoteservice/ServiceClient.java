// Stand-in for a Play services API client: hands out its connected service proxy.
package remoteservice;

import com.google.android.gms.common.api.a_2;

public class ServiceClient implements a_2.e_2 {
    public final ServiceProxy service;

    public ServiceClient(ServiceProxy service) {
        this.service = service;
    }

    public Object C() {
        return service;
    }
}
