package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The push notification tokens of the session, sent and waiting to be sent, kept in one store.
 */
public final class NotificationTokenRepository {
    public final TokenStore store;

    public NotificationTokenRepository(TokenStore store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
    }
}
