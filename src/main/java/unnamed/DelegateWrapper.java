/*
 * Adapter whose getDelegate returns the transition data it was constructed with.
 */
package unnamed;

public final class DelegateWrapper extends DelegateBase {
    public final TransitionData delegate;

    public DelegateWrapper(TransitionData transitionData) {
        this.delegate = transitionData;
    }

    @Override
    public final TransitionData getDelegate() {
        return this.delegate;
    }
}
