/*
 * A thin RepositoryWrapper subclass that passes its web-navigation repository straight to the
 * parent constructor.
 */
package unnamed;

public final class WebNavigationWrapper extends RepositoryWrapper {
    public WebNavigationWrapper(ContextHolder9 webNavigationRepository) {
        super(webNavigationRepository);
    }
}
