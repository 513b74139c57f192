/*
 * Provider that passes on its delegate's value, cast to ScreenTracker in mode 0 and to Tracker in
 * any other mode.
 */
package unnamed;

public final class ProviderWrapper implements Provider5 {
    public final Provider5 delegate;
    public final int switching_field;

    /**
     * The first argument is not stored.
     */
    public ProviderWrapper(Object obj, Provider5 provider, int i) {
        this.switching_field = i;
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        switch (this.switching_field) {
            case 0:
                return (ScreenTracker) this.delegate.get();
            default:
                return (Tracker) this.delegate.get();
        }
    }
}
