/*
 * Refreshes one widget in the background. doWork injects dependencies, then runWidgetUpdate reads
 * the widget id and lite flag from the input data and fetches the widget. It broadcasts an update
 * on success or on a non-transient error.
 */
package com.elrefen.accountwidget.ui

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import unnamed.AppWidgetUpdater
import unnamed.ResultWrapper.ResultError
import unnamed.ResultWrapper.ResultValue
import unnamed.TransientError
import unnamed.UpdateController
import unnamed.WorkerComponent
import unnamed.appComponent

class WidgetUpdateWorker(
    private val context: Context,
    private val workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    @Inject
    internal lateinit var getWidget: UpdateController

    @Inject
    internal lateinit var updateAccountWidgetAction: AppWidgetUpdater

    override suspend fun doWork(): Result {
        (context.appComponent!! as WorkerComponent).workerInjector().accept(this)
        return runWidgetUpdate()
    }

    internal suspend fun runWidgetUpdate(): Result {
        // Falls back to id 0 when the input data lacks the key.
        val appWidgetId = workerParams.inputData.getInt("WidgetUpdateWorker_WidgetId", 0)
        val isLite = workerParams.inputData.getBoolean("WidgetUpdateWorker_IsLite", false)
        return when (val result = getWidget.fetchWidget(appWidgetId, true, isLite)) {
            is ResultError -> {
                // A transient error returns failure without broadcasting, which leaves the
                // widget's current views in place.
                if (result.error !is TransientError) {
                    updateAccountWidgetAction.sendUpdateBroadcast(appWidgetId, false, true)
                }
                Result.failure()
            }
            is ResultValue -> {
                updateAccountWidgetAction.sendUpdateBroadcast(appWidgetId, false, true)
                Result.success()
            }
        }
    }
}
