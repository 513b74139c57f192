package unnamed;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;

import com.elrefen.accountwidget.ui.WidgetUpdateWorker;
import com.elrefen.commons.log.Logger;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Schedules a periodic update for one widget, keyed by its id.
 */
public final class WidgetUpdateScheduler {
    public static void scheduleWidgetUpdate(Context context, int widgetId, boolean isLite) {
        int defaultValue = NetworkConstraintsFactory.defaultValue;
        NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
        LinkedHashSet triggers = new LinkedHashSet<>();
        // Runs only with a network connection. The default set on the line above is overwritten.
        NetworkType type = NetworkType.CONNECTED;
        Intrinsics.checkNotNullParameter(type, "networkType");
        NetworkConstraintsFactory networkRequest = new NetworkConstraintsFactory(null);
        Set triggerSet = CollectionUtils2.toSet(triggers);
        WorkConstraints workConstraints = new WorkConstraints(networkRequest, type, false, false, false, false, -1L, -1L, triggerSet);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // These keys must match what WidgetUpdateWorker reads.
        linkedHashMap.put("WidgetUpdateWorker_WidgetId", Integer.valueOf(widgetId));
        linkedHashMap.put("WidgetUpdateWorker_IsLite", Boolean.valueOf(isLite));
        androidx.work.c inputData = new androidx.work.c(linkedHashMap);
        androidx.work.c.b.b(inputData);
        TimeUnit timeUnit = TimeUnit.HOURS;
        Intrinsics.checkNotNullParameter(timeUnit, "repeatIntervalTimeUnit");
        WorkRequest.a requestBuilder = new PeriodicWorkRequest.a(WidgetUpdateWorker.class);
        WorkSpec workSpec = requestBuilder.b;
        // The interval is 1 hour, or 3600000 ms.
        long toMillis = timeUnit.toMillis(1L);
        long minimum = 900000L;
        // The interval is clamped to at least 900000 ms, which is 15 minutes. Shorter values are
        // only logged, then raised.
        if (toMillis < 900000L) {
            LogTags.get();
        }
        long max;
        if (toMillis < 900000L) {
            max = 900000L;
        } else {
            max = toMillis;
        }
        if (toMillis < 900000L) {
            toMillis = 900000L;
        }
        if (max < 900000L) {
            LogTags.get();
        }
        workSpec.h = max >= 900000L ? max : minimum;
        if (toMillis < 300000L) {
            LogTags.get();
        }
        if (toMillis > workSpec.h) {
            LogTags.get();
        }
        // The flex period is clamped to the range from 300000 ms to the interval. For 1 hour, the
        // flex equals the interval.
        workSpec.i = WorkDurationClamp.coerceIn(toMillis, 300000L, workSpec.h);
        requestBuilder.b.j = workConstraints;
        requestBuilder.b.e = inputData;
        PeriodicWorkRequest workRequest = (PeriodicWorkRequest) requestBuilder.a();
        WorkManagerInstance workManager = WorkManagerInstance.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");
        // Unique work name per widget, so rescheduling one widget does not affect the others.
        String str = "widget_update_worker_" + widgetId;
        // Always CANCEL_AND_REENQUEUE, so the UPDATE branch never runs and the existing work is
        // replaced.
        ExistingPeriodicWorkPolicy policy = ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE;
        if (policy == ExistingPeriodicWorkPolicy.UPDATE) {
            Intrinsics.checkNotNullParameter(str, "name");
            WorkDatabase2 workDatabase2 = workManager.configuration.tracer;
            String operationName = "enqueueUniquePeriodic_".concat(str);
            SerialTaskExecutor serialTaskExecutor = workManager.taskExecutor.serialExecutor();
            Intrinsics.checkNotNullExpressionValue(serialTaskExecutor, "workTaskExecutor.serialTaskExecutor");
            WorkContinuationEnqueuer.launch(workDatabase2, operationName, serialTaskExecutor, new PeriodicWorkEnqueueTask(workManager, str, workRequest));
        } else {
            // CANCEL_AND_REENQUEUE maps to REPLACE, which cancels any running update for this
            // widget.
            ExistingWorkPolicy existingWorkPolicy = policy == ExistingPeriodicWorkPolicy.KEEP ? ExistingWorkPolicy.KEEP : ExistingWorkPolicy.REPLACE;
            List requests = Collections.singletonList(workRequest);
            new UniqueWorkContinuation(workManager, str, existingWorkPolicy, requests).enqueue();
        }
        Logger.verbose("ScheduleWidgetUpdate", "Scheduling widget update worker for widgetId: " + widgetId);
    }
}
