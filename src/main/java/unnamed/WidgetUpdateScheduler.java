package unnamed;

import android.content.Context;

import androidx.work.Data;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.elrefen.accountwidget.ui.WidgetUpdateWorker;
import com.elrefen.commons.log.Logger;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Schedules a periodic update for one widget, keyed by its id.
 */
public final class WidgetUpdateScheduler {
    public static void scheduleWidgetUpdate(Context context, int widgetId, boolean isLite) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // These keys must match what WidgetUpdateWorker reads.
        linkedHashMap.put("WidgetUpdateWorker_WidgetId", Integer.valueOf(widgetId));
        linkedHashMap.put("WidgetUpdateWorker_IsLite", Boolean.valueOf(isLite));
        // Every hour; the work manager stand-in takes no network constraint.
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(WidgetUpdateWorker.class, 1L, TimeUnit.HOURS)
                .setInputData(new Data(linkedHashMap)).addTag("widget_update_worker_" + widgetId).build();
        WorkManager workManager = WorkManager.getInstance(context);
        // Unique work per widget, replaced on each call: the widget's earlier work is cancelled
        // first, so rescheduling one widget does not affect the others.
        workManager.cancelAllWorkByTag("widget_update_worker_" + widgetId);
        workManager.enqueue(workRequest);
        Logger.verbose("ScheduleWidgetUpdate", "Scheduling widget update worker for widgetId: " + widgetId);
    }
}
