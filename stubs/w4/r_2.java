// Stand-in for AdMob's VideoController (play-services-ads, not served): keeps its delegate and lifecycle callbacks.
package w4;

public final class r_2 {
    public Object delegate;
    public a_2 callbacks;

    /** set the delegate */
    public void b(Object delegate) {
        this.delegate = delegate;
    }

    /** setVideoLifecycleCallbacks */
    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    /** VideoLifecycleCallbacks */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
