/*
 * Stores a non-null RetryingRequestRunner in a public final field, and construction throws if the
 * runner passed in is null.
 */
package com.elrefen.explore.detail.network;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RetryingRequestRunner;

public final class ExploreDetailNetworkApi {
    public final RetryingRequestRunner apiClient;

    public ExploreDetailNetworkApi(RetryingRequestRunner apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }
}
