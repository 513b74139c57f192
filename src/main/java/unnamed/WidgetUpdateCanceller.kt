package unnamed

import android.content.Context
import androidx.work.WorkManager

/**
 * Cancels the periodic update work WidgetUpdateScheduler enqueued for one widget, under the name
 * "widget_update_worker_<id>".
 */
class WidgetUpdateCanceller {

    operator fun invoke(context: Context, widgetId: Int) {
        WorkManager.getInstance(context).cancelAllWorkByTag("widget_update_worker_$widgetId")
    }
}
