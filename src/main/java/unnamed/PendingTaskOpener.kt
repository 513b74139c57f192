package unnamed

import android.content.Context
import android.content.Intent
import com.elrefen.inappmessages.domain.model.InAppMessageId
import com.elrefen.inappmessages.pendingtasks.InAppMessagesPendingTaskType

/**
 * Opens what a pending in-app messages task found: the message's screen, which tells the task's
 * type so that the pending tasks go on once it closes.
 */
class PendingTaskOpener(val navigator: Navigator, val resultFactory: ResultFactory) {

    operator fun invoke(pendingTaskResult: PendingTaskResult, pendingTaskType: InAppMessagesPendingTaskType) {
        val message = pendingTaskResult.data as? MessageWithId ?: return
        navigator.navigate(resultFactory.create(message.id, true, pendingTaskType))
    }

    /** Starts the message's screen. */
    fun interface Navigator {
        fun navigate(intent: Intent)
    }

    /** The intent of the in-app message screen for a message id. */
    class ResultFactory(private val context: Context) {
        fun create(id: InAppMessageId, shouldShowProgress: Boolean, type: InAppMessagesPendingTaskType?): Intent =
            CacheSource.createIntent(context, id, shouldShowProgress, type)
    }
}
