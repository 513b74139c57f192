/*
 * Adapts another InstanceProvider, using kind to choose how the source is cast and whether its
 * value is wrapped. Kinds 0, 2 and 3 return the source's value as it is, kind 1 wraps it in
 * WrappedFlow, and any other kind wraps it in ForResultStarter.
 */
package unnamed;

public final class MappingProvider implements InstanceProvider {
    public final int kind;
    /**
     * Its run-time type must match kind, or get throws ClassCastException.
     */
    public final InstanceProvider source;

    public MappingProvider(InstanceProvider delegate, int kind) {
        this.kind = kind;
        this.source = delegate;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (ConfigSource) ((ConfigSourceProvider) source).get();
            case 1:
                FlowData flow = (FlowData) ((FlowProvider) source).get();
                return new WrappedFlow(flow);
            case 2:
                return (DisplayData) ((DisplayProvider) source).get();
            case 3:
                return (ShareData) ((ProviderDelegate) source).get();
            default:
                ActivityResultStarter starter = (ActivityResultStarter) ((FragmentPresenterProvider) source).get();
                return new ForResultStarter(starter);
        }
    }

    /**
     * owner is ignored, so this builds the same provider as the two-argument constructor.
     */
    public MappingProvider(Object owner, InstanceProvider delegate, int kind) {
        this.kind = kind;
        this.source = delegate;
    }
}
