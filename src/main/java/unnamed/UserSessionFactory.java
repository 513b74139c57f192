/*
 * Provider that, on each get, fetches the user-id use case and the API client from its two
 * providers and creates a fresh BackOffDispatcher. It null-checks all three and returns a new
 * UserSession built with 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserSessionFactory implements Provider5 {
    public final ClientProvider apiClientProvider;
    public final Provider6<GetFourthPlatformUserId> userIdProvider;

    public UserSessionFactory(GetFourthPlatformUserIdProvider getFourthPlatformUserIdProvider, ClientProvider clientProvider) {
        this.userIdProvider = getFourthPlatformUserIdProvider;
        this.apiClientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        GetFourthPlatformUserId getFourthPlatformUserId = this.userIdProvider.get();
        NodeSetter nodeSetter = (NodeSetter) this.apiClientProvider.get();
        BackOffDispatcher backOffDispatcher = new BackOffDispatcher();
        // A null from either provider fails here, before the session is created.
        Intrinsics.checkNotNullParameter(getFourthPlatformUserId, "getFourthPlatformUserId");
        Intrinsics.checkNotNullParameter(nodeSetter, "apiClient");
        Intrinsics.checkNotNullParameter(backOffDispatcher, "backOffDispatcher");
        return new UserSession(0);
    }
}
