package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a settings-section action works from: the API client for its requests and the key-value
 * storage for what it keeps.
 */
public final class ActionSources {
    public final ApiClientHolder2 apiClient;
    public final KeyValueHolder storage;

    public ActionSources(ApiClientHolder2 apiClient, KeyValueHolder storage) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.apiClient = apiClient;
        this.storage = storage;
    }
}
