/*
 * Provider that builds a different object on each get, chosen by providerId. Id 0 makes a
 * ProviderTypeZ from a service and options, id 1 returns the bound implementation unchanged, and
 * any other id makes an AccountsState from a source and a mapper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchingProvider3 implements Provider3 {
    public final int providerId;
    public final Provider4 provider;
    public final Object source;

    /**
     * source must match the id: get reads it as a Provider4 for id 0, an ImplBinder for id 1 and a
     * LazyProvider otherwise, and throws ClassCastException on a mismatch.
     */
    public SwitchingProvider3(Provider4 provider, Provider3 source, int id) {
        this.providerId = id;
        this.provider = provider;
        this.source = source;
    }

    @Override // unnamed.Provider3
    public final Object get() {
        switch (this.providerId) {
            case 0: {
                BaseService service = (BaseService) this.provider.get();
                ServiceOptions options = (ServiceOptions) ((Provider4) this.source).get();
                return new ProviderTypeZ(service, options);
            }
            case 1: {
                ImplBinder binder = (ImplBinder) this.source;
                BoundImpl impl = (BoundImpl) this.provider.get();
                // getClass throws NullPointerException when binder is null, and impl is then
                // checked for null before it is returned.
                binder.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            default: {
                AccountsSource accountsSource = (AccountsSource) this.provider.get();
                AccountsMapper accountsMapper = (AccountsMapper) ((LazyProvider) this.source).get();
                return new AccountsState(accountsSource, accountsMapper);
            }
        }
    }

    /**
     * Fixes providerId at 1, so get always returns the impl taken from provider.
     */
    public SwitchingProvider3(ImplBinder source, Provider4 provider) {
        this.providerId = 1;
        this.source = source;
        this.provider = provider;
    }
}
