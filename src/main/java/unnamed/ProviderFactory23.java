/*
 * Factory that, on each get, takes a value from the wrapped provider and wraps it in a decorator
 * chosen by kind. Kind 0 decorates a ServiceSource, kind 1 a ResourceProvider, and any other kind
 * a FlowSource.
 */
package unnamed;

public final class ProviderFactory23 implements Factory3 {
    public final int kind;
    public final Factory3 provider;

    /**
     * The provider must be the getter type that kind selects, since get casts it without checking
     * and would throw ClassCastException.
     */
    public ProviderFactory23(Factory3 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ServiceSource source = (ServiceSource) ((ServiceSourceProvider) this.provider).get();
                return new ServiceSourceDecorator(source);
            }
            case 1: {
                ResourceProvider resourceProvider = (ResourceProvider) ((ResourceProviderGetter) this.provider).get();
                return new ResourceProviderWrapper(resourceProvider);
            }
            default: {
                FlowSource flowSource = (FlowSource) ((FlowSourceProvider) this.provider).get();
                return new MutableFlowDecorator(flowSource);
            }
        }
    }
}
