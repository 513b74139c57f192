/*
 * Called with a push in-app message id, it opens the in-app messages screen for a result. It takes
 * the coordinator's router, then the router's launcher, and uses the launcher's intent factory and
 * context to build an intent. That intent carries the id, a true flag and the PUSH_IN_APP_MESSAGES
 * pending task type, and is started from the router's host activity.
 */
package unnamed;

import android.content.Context;

import com.elrefen.inappmessages.domain.model.PushInAppMessageId;
import com.elrefen.inappmessages.pendingtasks.InAppMessagesPendingTaskType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InAppMessageClickHandler implements Function1 {
    public final InAppMessageCoordinator owner;

    public InAppMessageClickHandler(InAppMessageCoordinator inAppMessageCoordinator) {
        this.owner = inAppMessageCoordinator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Any argument that is not a PushInAppMessageId fails this cast, and a null id is rejected
        // by the check that follows.
        PushInAppMessageId it = (PushInAppMessageId) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        InAppMessageCoordinator inAppMessageCoordinator = this.owner;
        InAppMessageRouter inAppMessageRouter = inAppMessageCoordinator.router;
        inAppMessageRouter.getClass();
        InAppMessagesPendingTaskType inAppMessagesPendingTaskType = InAppMessagesPendingTaskType.PUSH_IN_APP_MESSAGES;
        ActivityHost activityHost = inAppMessageRouter.host;
        InAppMessageLauncher inAppMessageLauncher = inAppMessageRouter.launcher;
        inAppMessageLauncher.getClass();
        InAppMessagesIntentFactory intentFactory = inAppMessageLauncher.inAppMessagesIntentFactory;
        Context context = inAppMessageLauncher.context;
        intentFactory.getClass();
        // Request code 30001 is the value that the activity's result callback has to match to
        // recognize the result of this launch.
        activityHost.activity.startActivityForResult(InAppMessagesIntentFactory.buildIntent(context, it, true, inAppMessagesPendingTaskType), 30001);
        return ie9.a;
    }
}
