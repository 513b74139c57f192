/*
 * Works as a one-argument callback whose behaviour is chosen by kind. Kind 0 treats the owner as a
 * deferred in-app message handler. It builds an intent for the given push message id, always using
 * the welcome-messages task type, and starts it for a result from the holder's current activity.
 * Any other kind casts the owner to JavaDataStorage and the argument to ChainedIoException, then
 * returns the result of JavaDataStorage.b.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.datastorage.JavaDataStorage;
import com.elrefen.inappmessages.domain.model.PushInAppMessageId;
import com.elrefen.inappmessages.pendingtasks.InAppMessagesPendingTaskType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InAppMessageRouter2 implements Function1 {
    /** 0 = opens the in-app welcome messages for the given id, otherwise forwards to the data storage. */
    public final int kind;
    public final Object owner;

    public InAppMessageRouter2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                DeferredInAppMessageHandler handler = (DeferredInAppMessageHandler) owner;
                PushInAppMessageId messageId = (PushInAppMessageId) value;
                Intrinsics.checkNotNullParameter(messageId, "it");
                InAppMessageRouter inAppMessageRouter = handler.router;
                // getClass() is called only so that a null router throws here; the launcher and
                // cache source below get the same check.
                inAppMessageRouter.getClass();

                InAppMessagesPendingTaskType i = InAppMessagesPendingTaskType.IN_APP_WELCOME_MESSAGES;
                ActivityHolder activityHolder = inAppMessageRouter.activityHolder;
                InAppMessageLauncher inAppMessageLauncher = inAppMessageRouter.launcher;
                inAppMessageLauncher.getClass();
                CacheSource cacheSource = inAppMessageLauncher.cacheSource;
                cacheSource.getClass();

                Context context = inAppMessageLauncher.context;
                // The boolean argument passed as true and the fixed welcome-messages type are the
                // same for every message id.
                Intent intent = CacheSource.createIntent(context, messageId, true, i);

                // The result comes back to that activity's onActivityResult under this request
                // code, so any handler there must match the same value.
                activityHolder.activity.startActivityForResult(intent, 30001);
                return Unit.INSTANCE;
            default:
                JavaDataStorage javaDataStorage = (JavaDataStorage) owner;
                ChainedIoException exception = (ChainedIoException) value;
                return JavaDataStorage.b(javaDataStorage, exception);
        }
    }
}
