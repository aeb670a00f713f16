// Stand-in for androidx.webkit's WebViewAssetLoader (not served): answers https://appassets.androidplatform.net
// URLs whose path starts with a matched prefix from the app's assets or resources; any other URL gets null.
package androidx.webkit;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceResponse;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.List;

public final class WebViewAssetLoader {
    public static final String DEFAULT_DOMAIN = "appassets.androidplatform.net";

    private final List<PathMatcher> matchers;

    public WebViewAssetLoader(List<PathMatcher> matchers) {
        this.matchers = matchers;
    }

    public WebResourceResponse shouldInterceptRequest(Uri url) {
        if (!"https".equals(url.getScheme()) || !DEFAULT_DOMAIN.equals(url.getAuthority()) || url.getPath() == null) {
            return null;
        }
        for (PathMatcher matcher : matchers) {
            if (url.getPath().startsWith(matcher.prefix)) {
                // Returns the first prefix match's answer even when it is null, unlike androidx,
                // which then tries the next matcher. Only https on the fixed domain is accepted
                // here, whereas the library's builder can change the domain and allow http.
                return matcher.handler.handle(url.getPath().substring(matcher.prefix.length()));
            }
        }
        return null;
    }

    static WebResourceResponse response(String path, InputStream data) {
        String mime = URLConnection.guessContentTypeFromName(path);
        return new WebResourceResponse(mime == null ? "text/plain" : mime, null, data);
    }

    public interface PathHandler {
        WebResourceResponse handle(String path);
    }

    public static final class PathMatcher {
        public final String prefix;
        public final PathHandler handler;

        public PathMatcher(String prefix, PathHandler handler) {
            this.prefix = prefix;
            this.handler = handler;
        }
    }

    /** Serves files of the app's assets folder; a missing file gets a response with no data. */
    public static final class AssetsPathHandler implements PathHandler {
        private final Context context;

        public AssetsPathHandler(Context context) {
            this.context = context;
        }

        @Override
        public WebResourceResponse handle(String path) {
            try {
                return response(path, context.getAssets().open(path));
            } catch (IOException e) {
                return new WebResourceResponse(null, null, null);
            }
        }
    }

    /** Serves the app's resources by "type/name.ext"; an unknown one gets a response with no data. */
    public static final class ResourcesPathHandler implements PathHandler {
        private final Context context;

        public ResourcesPathHandler(Context context) {
            this.context = context;
        }

        @Override
        public WebResourceResponse handle(String path) {
            String[] parts = path.split("/", 2);
            if (parts.length == 2) {
                String name = parts[1].contains(".") ? parts[1].substring(0, parts[1].lastIndexOf('.')) : parts[1];
                int id = context.getResources().getIdentifier(name, parts[0], context.getPackageName());
                if (id != 0) {
                    return response(path, context.getResources().openRawResource(id));
                }
            }
            return new WebResourceResponse(null, null, null);
        }
    }
}
