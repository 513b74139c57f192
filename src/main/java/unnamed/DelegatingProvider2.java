/*
 * One Provider5 class covers two bindings, chosen by which constructor ran. Mode 0 passes through
 * the SessionHolder from its provider. Mode 1 wraps the BusinessEventsClient from its provider in
 * a new BusinessEventsHolder on every get.
 */
package unnamed;

public final class DelegatingProvider2 implements Provider5 {
    public final Provider5 delegate;
    public final int mode;

    /**
     * sessionModule is not stored; only the provider is used.
     */
    public DelegatingProvider2(SessionModule sessionModule, SessionHolderProvider sessionHolderProvider) {
        this.mode = 0;
        this.delegate = sessionHolderProvider;
    }

    public DelegatingProvider2(BusinessEventsClientProvider businessEventsClientProvider) {
        this.mode = 1;
        this.delegate = businessEventsClientProvider;
    }

    @Override // unnamed.Provider5
    public final Object get() {
        switch (this.mode) {
            case 0:
                return (SessionHolder) ((SessionHolderProvider) this.delegate).get();
            default:
                return new BusinessEventsHolder((BusinessEventsClient) ((BusinessEventsClientProvider) this.delegate).get());
        }
    }
}
