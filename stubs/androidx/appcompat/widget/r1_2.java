// Stand-in for an obfuscated helper class: here the "fetched campaigns" log step.
package androidx.appcompat.widget;

import app.logging.Logging;
import io.reactivex.functions.Consumer;

public class r1_2 implements Consumer<Object> {
    @Override
    public void accept(Object response) {
        Logging.info("Successfully fetched messages from backend: " + response);
    }
}
