/*
 * Acts as a one-argument callback whose branch is picked by the kind code passed at construction;
 * the target is the object that branch works on. Kind 0 opens an in-app message, kind 1 sets
 * feedback state on a subscription flow presenter, and any other kind handles a failed push
 * registration. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.notifications.fcm.domain.PushBL;
import com.elrefen.inappmessages.domain.model.PushInAppMessageId;
import com.elrefen.inappmessages.pendingtasks.InAppMessagesPendingTaskType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InAppMessageHandler implements Function1 {
    public final int kind;
    public final Object target;

    public InAppMessageHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                // Kind 0 builds an intent for the given message id with the
                // IN_APP_ASYNC_PENDING_MESSAGES task type and the flag true. It starts that intent
                // for a result from the router's held activity with request code 30001, so the
                // activity's result handling must use that same code.
                PendingTaskProcessor pendingTaskProcessor = (PendingTaskProcessor) target;
                PushInAppMessageId pushInAppMessageId = (PushInAppMessageId) obj;
                Intrinsics.checkNotNullParameter(pushInAppMessageId, "it");
                InAppMessageRouter inAppMessageRouter = pendingTaskProcessor.openPendingTask;
                InAppMessagesPendingTaskType inAppMessagesPendingTaskType = InAppMessagesPendingTaskType.IN_APP_ASYNC_PENDING_MESSAGES;
                ActivityHolder activityHolder = inAppMessageRouter.activityHolder;
                InAppMessageLauncher inAppMessageLauncher = inAppMessageRouter.launcher;
                Context context = inAppMessageLauncher.context;
                Intent buildIntent = InAppMessagesIntentFactory.buildIntent(context, pushInAppMessageId, true, inAppMessagesPendingTaskType);
                activityHolder.activity.startActivityForResult(buildIntent, 30001);
                break;
            case 1:
                SubscriptionFlowPresenter subscriptionFlowPresenter = (SubscriptionFlowPresenter) target;
                FeedbackViewModel feedbackViewModel = (FeedbackViewModel) obj;
                Intrinsics.checkNotNullParameter(feedbackViewModel, "viewModel");
                // Replaces the presenter's state with a FeedbackState that wraps the view model,
                // so observers of stateData receive it.
                subscriptionFlowPresenter.stateData.setValue(new SubscriptionFlowPresenter.SubscriptionFlowState.FeedbackState(feedbackViewModel));
                break;
            default:
                PushBL appContext = (PushBL) target;
                // The exception is only null-checked; the log line does not include it.
                Intrinsics.checkNotNullParameter((Exception) obj, "it");
                Logger.error("Push", "Failed registering");
                // Tells the external push framework about the failure first, then releases the
                // registration lock, so anything waiting on the lock can go on even though
                // registration failed.
                appContext.getPushExternalFramework().onRegistrationFailed();
                appContext.getRegistrationLock().release();
                break;
        }
        return unit;
    }
}
