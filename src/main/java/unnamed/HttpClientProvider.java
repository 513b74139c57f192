/*
 * Provider that builds one of two objects, chosen by switchId. Id 0 builds the API OkHttp client,
 * and any other id builds a client context from two providers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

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
     * Each call builds a new client with 15 s connect and read timeouts, a 60 s write timeout, a
     * ping every 10 s, only the modern TLS spec, and a user-agent interceptor fed by the given
     * source.
     */
    public static OkHttpClient createSessionStore(ApiModule module, UserAgentSource systemInformationProvider) {
        Intrinsics.checkNotNullParameter(systemInformationProvider, "systemInformationProvider");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(15L, timeUnit);
        builder.readTimeout(15L, timeUnit);
        builder.writeTimeout(60L, timeUnit);
        builder.pingInterval(10L, timeUnit);
        builder.connectionSpecs(java.util.Collections.singletonList(ConnectionSpec.MODERN_TLS));
        UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor(systemInformationProvider);
        builder.addInterceptor(userAgentInterceptor);
        return new OkHttpClient(builder);
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                // Case 0 expects dependency to be an ApiModule and provider a SingletonProvider;
                // the casts throw otherwise.
                return createSessionStore((ApiModule) this.dependency, (UserAgentSource) ((SingletonProvider) this.provider).get());
            default:
                // Here dependency must instead be an InstanceProvider, and it is read before the
                // second provider.
                DependencyHolder3 dependencyHolder3 = (DependencyHolder3) ((InstanceProvider) this.dependency).get();
                TweakRepository clock3 = (TweakRepository) this.provider.get();
                return new ClientContext(dependencyHolder3, clock3);
        }
    }
}
