// Stands in for one of the Smaato SDK's lambda groups; none of its bodies is known, so it does nothing.
package com.smaato.sdk.core.linkhandler;

import com.smaato.sdk.core.util.fi.Consumer;

public final class a_2 implements Consumer<Object> {
    public final int action;

    public a_2(int action) {
        this.action = action;
    }

    @Override
    public void accept(Object value) {
    }
}
