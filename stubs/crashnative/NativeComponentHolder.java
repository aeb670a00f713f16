// Stands in for Crashlytics' deferred native-component proxy: the component once it is available.
package crashnative;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponentHolder {
    public final AtomicReference<NativeComponent> componentRef = new AtomicReference<>();
}
