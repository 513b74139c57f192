/*
 * Keeps the PushHandler passed in at construction in a final field.
 */
package unnamed;

public final class FcmPushHandlerHolder {
    public final PushHandler fcmPushHandler;

    public FcmPushHandlerHolder(PushHandler pushHandler) {
        Intrinsics.f(pushHandler, "fcmPushHandler");
        this.fcmPushHandler = pushHandler;
    }
}
