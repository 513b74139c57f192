/*
 * Provider that builds a new adapter on each get, choosing by kind. Kind 0 wraps the source's
 * value in a push-sync adapter, and any other kind casts the source itself to a factory and wraps
 * that factory's value.
 */
package unnamed;

public final class SwitchingProvider10 implements InstanceProvider {
    public final int kind;
    public final Provider4 source;

    public SwitchingProvider10(Provider4 provider, int kind) {
        this.kind = kind;
        this.source = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new PushSyncFocusAdapter((PushSyncFocusCallback) this.source.get());
            default:
                // Throws ClassCastException if the source is not a StateHolderFactory.
                return new StateHolderAdapter((StateHolder) ((StateHolderFactory) this.source).get());
        }
    }
}
