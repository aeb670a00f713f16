// Stand-in for Crashlytics' BreadcrumbSource.
package app.breadcrumbs;

public interface BreadcrumbSource {
    void registerHandler(BreadcrumbHandler handler);
}
