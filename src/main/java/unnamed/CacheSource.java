package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.inappmessages.domain.model.InAppMessageId;
import com.elrefen.inappmessages.pendingtasks.InAppMessagesPendingTaskType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the intent that opens one in-app message in InAppMessageActivity, with the extras that
 * activity reads: the message id, whether to show the full-screen progress, and the pending task
 * type (may be null).
 */
public final class CacheSource {

    public static Intent createIntent(Context context, InAppMessageId inAppMessageId, boolean shouldShowProgress, InAppMessagesPendingTaskType pendingTaskType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(inAppMessageId, "inAppMessageId");
        // The activity is named rather than referenced, so building the intent does not load it.
        Intent intent = new Intent().setClassName(context, "com.elrefen.inappmessages.view.InAppMessageActivity");
        intent.putExtra("in_app_message_id", inAppMessageId);
        intent.putExtra("should_show_progress", shouldShowProgress);
        intent.putExtra("in_app_messages_pending_task_type", pendingTaskType);
        return intent;
    }
}
