package unnamed;

import okhttp3.OkHttpClient;

import com.elrefen.web.bridge.FetchDTO;
import com.elrefen.web.bridge.FetchMethod;

import java.util.Map;

public final class FetchRequestMapper {
    public final DeferredFactory cacheStore;
    public final JobExecutor jobDispatcher;
    public final OkHttpClient sessionStore;

    public FetchRequestMapper(DeferredFactory deferredFactory, JobExecutor jobExecutor, OkHttpClient sessionStore) {
        la4.f(jobExecutor, "jobDispatcher");
        this.cacheStore = deferredFactory;
        this.jobDispatcher = jobExecutor;
        this.sessionStore = sessionStore;
    }

    /**
     * Builds an HTTP request from a bridge fetch: GET has no body, POST sends the body bytes, and
     * any other method throws.
     */
    public static hj7 toRequest(FetchDTO fetchDTO) {
        hj7.a builder = new hj7.a();
        builder.f(fetchDTO.url);
        FetchMethod fetchMethod = fetchDTO.method;
        switch (fetchMethod) {
            case GET:
                builder.e("GET", null);
                break;
            case POST:
                byte[] bytes = fetchDTO.body.getBytes(vx0.b);
                la4.e(bytes, "this as java.lang.String).getBytes(charset)");
                int length = bytes.length;
                // Bounds check on the whole array: offset 0, length equal to the byte count.
                kk9.c(bytes.length, 0, length);
                builder.e("POST", new kj7(null, length, bytes));
                break;
            default:
                throw new b16();
        }
        for (Map.Entry<String, String> entry : fetchDTO.headers.entrySet()) {
            // Headers are added rather than set, so repeated names stay as separate values.
            builder.a(entry.getKey(), entry.getValue());
        }
        return builder.b();
    }
}
