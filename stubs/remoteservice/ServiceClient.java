// Stand-in for a Play services API client: hands out its connected service proxy.
package remoteservice;

import com.google.android.gms.common.api.Api;

public class ServiceClient implements Api.Client {
    public final ServiceProxy service;

    public ServiceClient(ServiceProxy service) {
        this.service = service;
    }

    public Object C() {
        return service;
    }
}
