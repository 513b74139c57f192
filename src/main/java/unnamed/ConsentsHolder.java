/*
 * Holds one consents API client, checked at construction so a null argument throws there.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentsHolder {
    public final AppConsentsApiClient appConsentsApiClient;

    public ConsentsHolder(AppConsentsApiClient appConsentsApiClient) {
        Intrinsics.checkNotNullParameter(appConsentsApiClient, "appConsentsApiClient");
        this.appConsentsApiClient = appConsentsApiClient;
    }
}
