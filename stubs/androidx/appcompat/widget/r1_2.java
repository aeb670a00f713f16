// Stand-in for an obfuscated helper class: here the "fetched campaigns" log step and an outlined string concatenation.
package androidx.appcompat.widget;

import com.google.firebase.inappmessaging.internal.Logging;
import io.reactivex.functions.Consumer;

public class r1_2 implements Consumer<Object> {
    /** An outlined string concatenation: a + b + c. */
    public static String b(String a, String b, String c) {
        return a + b + c;
    }

    @Override
    public void accept(Object response) {
        Logging.logi("Successfully fetched messages from backend: " + response);
    }
}
