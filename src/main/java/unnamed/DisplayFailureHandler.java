/*
 * Turns a failed MVNO notification display into a logged error and a promise already resolved with
 * false.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

import kotlin.jvm.functions.Function1;

/**
 * Logs an MVNO notification that could not be shown; the promise returned resolves with false.
 */
public final class DisplayFailureHandler implements Function1<Object, com.elrefen.deferred.Promise<Object, Object, Object>> {
    public final MvnoNotificationBuilder presenter;
    public final int kind;

    public DisplayFailureHandler(MvnoNotificationBuilder presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public com.elrefen.deferred.Promise<Object, Object, Object> invoke(Object failure) {
        Logger.error("ShowMvnoNotification", "Notification could not be shown: " + failure);
        // Resolving rather than rejecting means the promise chain after this handler receives
        // false as an ordinary result.
        return presenter.deferredFactory.createDeferred().resolve(Boolean.FALSE);
    }
}
