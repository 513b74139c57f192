/*
 * Stores the AppComponent session passed at construction, exposed as a Dependency.
 */
package unnamed;

public final class DependencyHolder4 implements Dependency {
    public final AppComponent.Session session;

    public DependencyHolder4(ComponentScope componentScope, AppComponent.Session session) {
        this.session = session;
    }
}
