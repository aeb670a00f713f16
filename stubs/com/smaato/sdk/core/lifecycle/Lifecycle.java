// Stands in for the Smaato SDK's Lifecycle: the observers added to it, each told of a change, a start, resume,
// pause or stop.
package com.smaato.sdk.core.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {
    public interface Observer {
        void onStateChanged(Lifecycle lifecycle);

        void onStart(Lifecycle lifecycle);

        void onResume(Lifecycle lifecycle);

        void onPause(Lifecycle lifecycle);

        void onStop(Lifecycle lifecycle);
    }

    public final List<Observer> observers = new ArrayList<>();

    public static void notifyObserver(Lifecycle lifecycle, Observer observer) {
        observer.onStateChanged(lifecycle);
    }
}
