/*
 * Each get call pulls the request mapper, response mapper, OkHttp request mapper and OkHttpClient
 * from their providers and creates a new HttpResponseMapper and EventLogger. It then passes each
 * of the six objects to a null check under a fixed name.
 */
package unnamed;

import okhttp3.OkHttpClient;

public final class ApiClientFactory implements DependencyFactory {
    /**
     * The field names differ from what the fields supply: this one gives the ApiRequestMapper,
     * responseMapperProvider the ApiResponseMapper and okHttpRequestMapperProvider the
     * OkHttpRequestMapper.
     */
    public final ApiRequestMapperFactory requestMapperProvider;
    public final ServiceProvider responseMapperProvider;
    public final RequestBodyProvider okHttpRequestMapperProvider;
    public final OkHttpClientFactory okHttpClientProvider;

    public ApiClientFactory(ApiRequestMapperFactory apiRequestMapperFactory, ServiceProvider serviceProvider, RequestBodyProvider requestBodyProvider, OkHttpClientFactory okHttpClientFactory) {
        this.requestMapperProvider = apiRequestMapperFactory;
        this.responseMapperProvider = serviceProvider;
        this.okHttpRequestMapperProvider = requestBodyProvider;
        this.okHttpClientProvider = okHttpClientFactory;
    }

    @Override
    public final Object get() {
        // Providers return Object, so a provider that yields the wrong type fails here with
        // ClassCastException, before any null check runs.
        ApiRequestMapper apiRequestMapper = (ApiRequestMapper) this.requestMapperProvider.get();
        ApiResponseMapper apiResponseMapper = (ApiResponseMapper) this.responseMapperProvider.get();
        OkHttpRequestMapper okHttpRequestMapper = (OkHttpRequestMapper) this.okHttpRequestMapperProvider.get();
        HttpResponseMapper httpResponseMapper = new HttpResponseMapper();
        OkHttpClient sessionStore = (OkHttpClient) this.okHttpClientProvider.get();
        EventLogger eventLogger = new EventLogger();
        // All four providers have been called before these checks run, so a null from any of them
        // is reported only after every provider has been resolved. Each name labels the failing
        // argument, such as "okHttpClient" for sessionStore.
        ParameterChecks.checkNotNullParameter(apiRequestMapper, "apiRequestMapper");
        ParameterChecks.checkNotNullParameter(apiResponseMapper, "apiResponseMapper");
        ParameterChecks.checkNotNullParameter(okHttpRequestMapper, "okHttpRequestMapper");
        ParameterChecks.checkNotNullParameter(httpResponseMapper, "httpResponseMapper");
        ParameterChecks.checkNotNullParameter(sessionStore, "okHttpClient");
        ParameterChecks.checkNotNullParameter(eventLogger, "logger");
        return new TypeUtils(0);
    }
}
