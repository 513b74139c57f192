/*
 * Provider whose get behaviour is chosen by kind. With 0 it wraps hostnames from the source in a
 * new UrlAllowlistMatcher; with 1 it calls the source and returns a fresh EmptyResult; with any
 * other value it returns the source's ApiService.
 */
package unnamed;

public final class IndexedProvider implements InstanceProvider {
    public final int kind;
    public final InstanceProvider source;

    public IndexedProvider(InstanceProvider provider, int i) {
        this.kind = i;
        this.source = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                DeepLinkHostnames deepLinkHostnames = (DeepLinkHostnames) ((ProviderSource) this.source).get();
                return new UrlAllowlistMatcher(deepLinkHostnames);
            case 1:
                ((ProviderInput) this.source).get();
                return new EmptyResult();
            default:
                return (ApiService) ((ServiceProvider) this.source).get();
        }
    }

    public IndexedProvider(MiscUtils miscUtils, ServiceProvider moduleProvider) {
        // Fixes kind to 2, so get returns the service from moduleProvider.
        this.kind = 2;
        this.source = moduleProvider;
    }
}
