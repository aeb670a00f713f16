// Stand-in for androidx.webkit's WebViewClientCompat (not served): the platform WebViewClient.
package androidx.webkit;

import android.webkit.WebViewClient;

public class WebViewClientCompat extends WebViewClient {
}
