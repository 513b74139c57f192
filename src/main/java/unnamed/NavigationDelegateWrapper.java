/*
 * Exposes a NavigationDelegate as a NavigationComponent by holding it in a final field, with no
 * behaviour added.
 */
package unnamed;

public final class NavigationDelegateWrapper implements NavigationComponent {
    public final NavigationDelegate delegate;

    public NavigationDelegateWrapper(NavigationDelegate delegate) {
        this.delegate = delegate;
    }
}
