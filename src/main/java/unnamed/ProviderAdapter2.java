/*
 * Provider that forwards get to a wrapped provider, choosing the cast by id: 0 gives a
 * ServiceInstance from a ServiceFactory7, and any other id gives a SuspendingAccessGate from a
 * ProviderWrapper4.
 */
package unnamed;

public final class ProviderAdapter2 implements Provider5 {
    public final int id;
    public final Provider5 provider;

    public ProviderAdapter2(Object owner, Provider5 provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return (ServiceInstance) ((ServiceFactory7) this.provider).get();
            default:
                return (SuspendingAccessGate) ((ProviderWrapper4) this.provider).get();
        }
    }
}
