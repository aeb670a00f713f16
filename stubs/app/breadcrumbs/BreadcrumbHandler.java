// Stand-in for Crashlytics' BreadcrumbHandler.
package app.breadcrumbs;

public interface BreadcrumbHandler {
    void handleBreadcrumb(String breadcrumb);
}
