package unnamed;

import com.elrefen.apiclient.core.ApiClient;
import com.elrefen.userevents.data.network.SendUserEventRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends user events to the backend's user events collector, one request per event; the answer is
 * not read.
 */
public final class UserEventsDataSource {
    public final ApiClient apiClient;

    public UserEventsDataSource(ApiClient apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }

    public final void send(String eventName) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        apiClient.sendRequestAsync(new SendUserEventRequest(eventName), null);
    }
}
