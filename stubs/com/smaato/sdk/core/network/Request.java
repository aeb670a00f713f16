// Stands in for the Smaato SDK's network Request: a body writes itself to the stream.
package com.smaato.sdk.core.network;

import java.io.IOException;
import java.io.OutputStream;

public class Request {
    public interface Body {
        void writeTo(OutputStream stream) throws IOException;
    }

    public static void a(byte[] bytes, OutputStream stream) throws IOException {
        stream.write(bytes);
    }
}
