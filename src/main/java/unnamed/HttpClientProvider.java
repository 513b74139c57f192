package unnamed;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The switch id picks what get() builds: 0 builds the session store, any other value builds a
 * ClientContext.
 */
public final class HttpClientProvider implements Provider5 {
    public final int switchId;
    public final Object dependency;
    public final Provider6 provider;

    public HttpClientProvider(Object dependency, Provider6 provider, int switchId) {
        this.switchId = switchId;
        this.dependency = dependency;
        this.provider = provider;
    }

    /**
     * Connect and read timeouts are 15 and write is 60, all in seconds, with a 10 s ping. The
     * module argument is unused.
     */
    public static SessionStore createSessionStore(ApiModule module, UserAgentSource systemInformationProvider) {
        Intrinsics.checkNotNullParameter(systemInformationProvider, "systemInformationProvider");
        SessionStore.Builder builder = new SessionStore.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        builder.connectTimeoutMillis = CollectionUtils.checkDuration(15L, "timeout");
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        builder.readTimeoutMillis = CollectionUtils.checkDuration(15L, "timeout");
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        builder.writeTimeoutMillis = CollectionUtils.checkDuration(60L, "timeout");
        builder.pingIntervalMillis = CollectionUtils.checkDuration(10L, "interval");
        List specs = Lists.listOf(okhttp3.b.e);
        // Changing the connection specs drops the route database so it cannot reuse routes built
        // for other specs.
        if (!specs.equals(builder.connectionSpecs)) {
            builder.routeDatabase = null;
        }
        builder.connectionSpecs = CollectionUtils.toImmutableList(specs);
        UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor(systemInformationProvider);
        // Every request built by this client goes through the user agent interceptor.
        builder.interceptors.add(userAgentInterceptor);
        return new SessionStore(builder);
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                return createSessionStore((ApiModule) this.dependency, (UserAgentSource) ((SingletonProvider) this.provider).get());
            default:
                DependencyHolder3 dependencyHolder3 = (DependencyHolder3) ((InstanceProvider) this.dependency).get();
                Clock3 clock3 = (Clock3) this.provider.get();
                return new ClientContext(dependencyHolder3, clock3);
        }
    }
}
