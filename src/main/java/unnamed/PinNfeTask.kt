package unnamed

import android.app.Activity
import android.content.Intent
import com.elrefen.pendingtasks.domain.TaskType
import com.elrefen.securesession.ui.view.PinNfeActivity

/**
 * Opens the PIN introduction screen over the main screen. The screen reports itself seen and
 * gives no result, so the task is done once it is open.
 */
class PinNfeTask(
    private val activity: Activity,
    private val markPendingTaskAsCompleted: MarkPendingTaskAsCompleted
) : PendingTask {

    override fun execute(taskCompletionCallback: PendingTaskCallback) {
        activity.startActivity(Intent(activity, PinNfeActivity::class.java))
        markPendingTaskAsCompleted(TaskType.PIN_NFE)
        taskCompletionCallback.complete()
    }
}
