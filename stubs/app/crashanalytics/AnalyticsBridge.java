// Stand-in for Crashlytics' AnalyticsDeferredProxy: the current breadcrumb source and the handlers kept for a later one.
package app.crashanalytics;

import app.breadcrumbs.BreadcrumbHandler;
import app.breadcrumbs.BreadcrumbSource;

import java.util.ArrayList;
import java.util.Collection;

public class AnalyticsBridge {
    public BreadcrumbSource breadcrumbSource;
    public final Collection<BreadcrumbHandler> pendingHandlers = new ArrayList<>();

    public AnalyticsBridge(BreadcrumbSource breadcrumbSource) {
        this.breadcrumbSource = breadcrumbSource;
    }
}
