/*
 * get() branches on providerIndex, which the constructor used fixes: 0 (BzFactory) builds a new
 * UserSession from the factory's RequestDependencies on every call, and 1 forwards the
 * ProvidedComponentProvider's result.
 */
package unnamed;

public final class ApiClient2 implements Provider5 {
    public final int providerIndex;
    public final Provider6 delegate;

    public ApiClient2(BzFactory delegate) {
        this.providerIndex = 0;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (this.providerIndex) {
            case 0:
                return new UserSession((RequestDependencies) ((BzFactory) this.delegate).get());
            default:
                return (ProvidedComponent) ((ProvidedComponentProvider) this.delegate).get();
        }
    }

    public ApiClient2(Constants5 constants, ProvidedComponentProvider delegate) {
        this.providerIndex = 1;
        this.delegate = delegate;
    }

}
