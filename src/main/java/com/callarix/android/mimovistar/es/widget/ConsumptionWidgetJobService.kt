/*
 * Refreshes the consumption widget through JobScheduler. scheduleJob schedules job id 0 for this
 * service with a 3000 ms override deadline. If no JobScheduler can be obtained, it calls
 * WidgetHelper.showError with code -3 instead. When the job fires, onStartJob starts
 * ConsumptionWidgetService, in the foreground on Android O and later, and returns false so the job
 * ends at once.
 */
package com.callarix.android.mimovistar.es.widget

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.callarix.android.mimovistar.es.utils.Logger

class ConsumptionWidgetJobService : JobService() {

    override fun onStopJob(jobParameters: JobParameters?): Boolean {
        Logger.debug("WIDGET :: stop")
        // Returning false asks JobScheduler not to reschedule the job when it is stopped early.
        return false
    }

    override fun onStartJob(jobParameters: JobParameters?): Boolean {
        Logger.debug("WIDGET :: start")
        val intent = Intent(applicationContext, ConsumptionWidgetService::class.java)
        intent.action = "com.lordalin.app.mimovistar.widget.ConsumptionWidgetService"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            applicationContext?.startForegroundService(intent)
        } else {
            applicationContext?.startService(intent)
        }

        // The refresh continues in ConsumptionWidgetService, so the job reports that it has no
        // work still running.
        return false
    }

    companion object {

        fun scheduleJob(context: Context) {
            Logger.debug("WIDGET :: begin")
            val serviceComponent = ComponentName(context, ConsumptionWidgetJobService::class.java)
            // Id 0 keeps this job separate from the analytics job with id 1. Calling scheduleJob
            // again replaces a refresh job that has not run yet.
            val builder = JobInfo.Builder(0, serviceComponent)
            builder.setOverrideDeadline(3000)

            // The Class-typed lookup needs API 23. Below that, the untyped lookup with an as? cast
            // gives null instead of throwing.
            val scheduler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context.getSystemService(JobScheduler::class.java)

            } else {
                val untypedScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE)
                (untypedScheduler as? JobScheduler)

            }

            // Without a job scheduler the widget is told to show its error state
            scheduler?.schedule(builder.build()) ?: WidgetHelper.showError(
                context,
                -3
            )
            Logger.debug("WIDGET :: end")
        }

    }
}
