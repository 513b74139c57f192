/*
 * Checks that scheduleAnalytics leaves exactly one pending job, with id 1 and the action in its
 * extras. Running that job must start ConsumptionWidgetAnalyticsService with the action under
 * actionName. onStartJob returns false, so no work is still running when it returns.
 */
package com.callarix.android.mimovistar.es.widget

import android.app.job.JobParameters
import android.app.job.JobScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsumptionWidgetAnalyticsJobTest {

    @Test
    fun theWidgetsAnalyticsEventRunsAsAJobThatHandsItsActionToTheAnalyticsService() {
        val app = RuntimeEnvironment.getApplication()

        ConsumptionWidgetAnalyticsJobService.scheduleAnalytics(app, ConsumptionWidgetAnalyticsService.actionDataNeed)

        // single() fails if scheduling left no job or more than one.
        val job = app.getSystemService(JobScheduler::class.java).allPendingJobs.single()
        assertEquals(1, job.id)
        // Robolectric keeps scheduled jobs without running them, so JobParameters is built by hand
        // from the pending job's id and extras. The other constructor arguments are left null,
        // false or zero.
        val params = JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null)
        assertFalse(Robolectric.setupService(ConsumptionWidgetAnalyticsJobService::class.java).onStartJob(params))
        // The started service is read from the application's shadow, where startService calls are
        // recorded.
        val started = shadowOf(app).nextStartedService
        assertEquals(ConsumptionWidgetAnalyticsService::class.java.name, started.component!!.className)
        assertEquals(ConsumptionWidgetAnalyticsService.actionDataNeed, started.getStringExtra(ConsumptionWidgetAnalyticsService.actionName))
    }
}
