package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one non-null object, either a RetryingRequestRunner or a Context depending on the
 * constructor used. Callers cast value back to the type they expect.
 */
public final class ServiceHolder2 {
    public final Object value;

    public ServiceHolder2(RetryingRequestRunner apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.value = apiClient;
    }

    public ServiceHolder2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.value = context;
    }
}
