/*
 * Chooses what to build by id: id 0 wraps the provider's value in UserAgentComponent and every
 * other id wraps it in DependencyHolder3. The wrapped provider is queried again on each get.
 */
package unnamed;

public final class SwitchingProvider implements Provider3 {
    public final int id;
    public final Provider4 provider;

    public SwitchingProvider(Provider4 provider, int i) {
        this.id = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new UserAgentComponent((UserAgentSource) this.provider.get());
            default:
                return new DependencyHolder3((DependencySource) this.provider.get());
        }
    }
}
