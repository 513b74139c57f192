/*
 * Wraps one RetryingRequestRunner, passed to the constructor and kept in a public final field for
 * callers.
 */
package com.elrefen.inappmessages.network;

import unnamed.Intrinsics;
import unnamed.RetryingRequestRunner;

public final class InAppMessagesNetworkApi {
    public final RetryingRequestRunner apiClient;

    public InAppMessagesNetworkApi(RetryingRequestRunner apiClient) {
        Intrinsics.f(apiClient, "apiClient");
        this.apiClient = apiClient;
    }
}
