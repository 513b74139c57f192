/*
 * Converts a web-bridge FetchDTO into an OkHttp Request: the URL and headers are copied over, GET
 * carries no body, and POST sends the DTO body as UTF-8 bytes. The instance holds a
 * DeferredFactory, a JobExecutor and an OkHttpClient, but toRequest is static and uses none of
 * them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

import com.elrefen.web.bridge.FetchDTO;
import com.elrefen.web.bridge.FetchMethod;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class FetchRequestMapper {
    public final DeferredFactory cacheStore;
    public final JobExecutor jobDispatcher;
    public final OkHttpClient sessionStore;

    /**
     * Only the job executor is null-checked; the factory and the client are stored as given.
     */
    public FetchRequestMapper(DeferredFactory deferredFactory, JobExecutor jobExecutor, OkHttpClient sessionStore) {
        Intrinsics.checkNotNullParameter(jobExecutor, "jobDispatcher");
        this.cacheStore = deferredFactory;
        this.jobDispatcher = jobExecutor;
        this.sessionStore = sessionStore;
    }

    public static Request toRequest(FetchDTO fetchDTO) {
        Request.Builder builder = new Request.Builder();
        builder.url(fetchDTO.getUrl());
        FetchMethod fetchMethod = fetchDTO.getMethod();
        // Any method other than GET or POST throws NoWhenBranchMatchedException before headers are
        // added.
        switch (fetchMethod) {
            case GET:
                builder.method("GET", null);
                break;
            case POST:
                byte[] bytes = fetchDTO.getBody().getBytes(StandardCharsets.UTF_8);
                                // The whole array is the body, with no media type.
                builder.method("POST", RequestBody.create(bytes, null));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // addHeader appends, so repeated names in the DTO map are not possible but builder
        // defaults are kept alongside, not replaced.
        for (Map.Entry<String, String> entry : fetchDTO.getHeaders().entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }
}
