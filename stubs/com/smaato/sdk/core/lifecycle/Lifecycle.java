// Stands in for the Smaato SDK's Lifecycle: the observers added to it.
package com.smaato.sdk.core.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {
    public interface Observer {
    }

    public final List<Observer> observers = new ArrayList<>();
}
