/*
 * Relays a widget analytics action from JobScheduler to ConsumptionWidgetAnalyticsService.
 * scheduleAnalytics stores the action string in a PersistableBundle under "action" and schedules
 * job id 1 with a 3000 ms override deadline. When the job runs, onStartJob copies that string into
 * the service intent under the service's actionName key and starts the service. On Android O and
 * later the service is started in the foreground.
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
import android.os.PersistableBundle

class ConsumptionWidgetAnalyticsJobService : JobService() {

    override fun onStartJob(jobParameters: JobParameters?): Boolean {
        val intent = Intent(applicationContext,
                ConsumptionWidgetAnalyticsService::class.java)
        intent.action = "com.lordalin.app.mimovistar.widget.ConsumptionWidgetAnalyticsService"

        // If the extras or the action are null, the intent goes out without the extra, and the
        // service then tracks nothing.
        val action: String? = jobParameters?.extras?.getString("action")
        action?.let {
            intent.putExtra(ConsumptionWidgetAnalyticsService.actionName, action)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            applicationContext?.startForegroundService(intent)
        } else {
            applicationContext?.startService(intent)
        }

        // Returning false tells JobScheduler the job is already finished, because the tracking
        // itself runs in the started service.
        return false
    }

    override fun onStopJob(jobParameters: JobParameters?) = false

    companion object {

        fun scheduleAnalytics(context: Context?, action: String?) {
            val bundle = PersistableBundle()
            bundle.putString("action", action)
            val serviceComponent = ComponentName(context, ConsumptionWidgetAnalyticsJobService::class.java)
            // Id 1 keeps this job apart from the widget refresh job, which uses id 0. Scheduling
            // again with id 1 replaces any analytics job that is still pending.
            val builder = JobInfo.Builder(1, serviceComponent)
            builder.setOverrideDeadline(3000)
            builder.setExtras(bundle)

            // The Class-typed lookup needs API 23. Older versions use the untyped lookup, and the
            // as? cast yields null rather than throwing.
            val scheduler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context?.getSystemService(JobScheduler::class.java)

            } else {
                val untypedScheduler = context?.getSystemService(Context.JOB_SCHEDULER_SERVICE)
                (untypedScheduler as? JobScheduler)

            }

            scheduler?.schedule(builder.build())
        }

    }
}
