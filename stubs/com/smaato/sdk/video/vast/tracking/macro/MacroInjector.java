// Stand-in for Smaato's MacroInjector: puts one macro's value into a tracking URL.
package com.smaato.sdk.video.vast.tracking.macro;

import java.util.Map;

public class MacroInjector {
    public static Object a(MacroInjector injector, Map.Entry entry, String text) {
        return text.replace(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
    }
}
