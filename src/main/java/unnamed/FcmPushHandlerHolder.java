/*
 * Wraps a single PushHandler in a public final field and rejects null at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FcmPushHandlerHolder {
    public final PushHandler fcmPushHandler;

    public FcmPushHandlerHolder(PushHandler pushHandler) {
        Intrinsics.checkNotNullParameter(pushHandler, "fcmPushHandler");
        this.fcmPushHandler = pushHandler;
    }
}
