/*
 * Keeps the given RetryingRequestRunner in a public final field, and the constructor throws when
 * that runner is null.
 */
package com.elrefen.inappmessages.network;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RetryingRequestRunner;

public final class InAppMessagesNetworkApi {
    public final RetryingRequestRunner apiClient;

    public InAppMessagesNetworkApi(RetryingRequestRunner apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }
}
