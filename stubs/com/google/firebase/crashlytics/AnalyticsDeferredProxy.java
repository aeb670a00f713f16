// Stand-in for Crashlytics' AnalyticsDeferredProxy: the current breadcrumb source and the handlers kept for a later one.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsDeferredProxy {
    public BreadcrumbSource breadcrumbSource;
    public final List<BreadcrumbHandler> breadcrumbHandlerList = new ArrayList<>();

    public AnalyticsDeferredProxy(BreadcrumbSource breadcrumbSource) {
        this.breadcrumbSource = breadcrumbSource;
    }
}
