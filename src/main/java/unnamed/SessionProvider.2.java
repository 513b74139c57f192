/*
 * Provider that builds a new SessionRepository on each get, from a session source fetched just
 * then and the result of LazyProviderFactory.lazy over the clock provider.
 */
package unnamed;

public final class SessionProvider implements DependencyProvider {

    public final TypedProvider<SessionSource> sessionSourceProvider;

    public final ClockProvider clockProvider;

    public SessionProvider(final ScreenProviderFactory sessionSourceProvider, final ClockProvider specialProvider) {
        super();
        this.sessionSourceProvider = sessionSourceProvider;
        this.clockProvider = specialProvider;
    }

    @Override
    public final Object get() {
        return new SessionRepository(this.sessionSourceProvider.get(), LazyProviderFactory.lazy(this.clockProvider));
    }
}
