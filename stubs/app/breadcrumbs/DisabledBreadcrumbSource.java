// Stand-in for Crashlytics' DisabledBreadcrumbSource: registers nothing.
package app.breadcrumbs;

public class DisabledBreadcrumbSource implements BreadcrumbSource {
    @Override
    public void registerHandler(BreadcrumbHandler handler) {
    }
}
