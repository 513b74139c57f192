package unnamed;

/**
 * Receives the breadcrumbs the app leaves for its crash reports.
 */
public interface BreadcrumbTracker {
    void leaveBreadcrumb(String breadcrumb);
}
