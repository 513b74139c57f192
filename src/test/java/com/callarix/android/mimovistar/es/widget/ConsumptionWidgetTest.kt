/*
 * Follows the consumption widget from creation to its error text. A new widget shows the configure
 * message. Once the consumption_repository preferences hold a primary and a secondary value,
 * WidgetConfigActivity for that widget id returns RESULT_OK, opens MainActivity with START_MODE 2
 * and schedules ConsumptionWidgetJobService. Running that job starts ConsumptionWidgetService, and
 * handling its intent leaves the widget showing the widget_consumption_error text for -3.
 */
package com.callarix.android.mimovistar.es.widget

import android.app.Activity
import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.presentation.MainActivity
import com.callarix.android.mimovistar.es.presentation.WidgetConfigActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsumptionWidgetTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theConfiguredWidgetOpensTheWidgetHomeAndItsJobShowsTheMissingLineError() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widgetId = widgets.createWidget(ConsumptionWidget::class.java, R.layout.widget_consumption)
        // Reads the text from the widget view held by the shadow manager, so each call sees the
        // latest update.
        fun message() = widgets.getViewFor(widgetId).findViewById<TextView>(R.id.tvWidgetConsumptionMessage).text.toString()
        assertEquals(app.getString(R.string.widget_consumption_configure), message())

        app.getSharedPreferences("consumption_repository", Context.MODE_PRIVATE).edit()
            .putString("primary_value", "data").putString("secondary_value", "minutes").commit()
        val config = Robolectric.buildActivity(WidgetConfigActivity::class.java,
            Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get()

        assertEquals(Activity.RESULT_OK, shadowOf(config).resultCode)
        val home = shadowOf(config).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // getIntExtra falls back to 0 here, so a missing START_MODE fails the check instead of
        // passing.
        assertEquals(2, home.getIntExtra("START_MODE", 0))

        val job = app.getSystemService(JobScheduler::class.java).allPendingJobs.single()
        assertEquals(ConsumptionWidgetJobService::class.java.name, job.service.className)
        // onStartJob is given null parameters, and its false result means it finishes at once
        // after starting the service.
        assertFalse(Robolectric.setupService(ConsumptionWidgetJobService::class.java).onStartJob(null))
        val service = shadowOf(app).nextStartedService
        assertEquals(ConsumptionWidgetService::class.java.name, service.component!!.className)

        // handleIntent runs the service's intent handling on the test thread with the intent the
        // job started.
        Robolectric.buildIntentService(ConsumptionWidgetService::class.java, service).create().handleIntent()
        // The expected text is widget_consumption_error formatted with -3.
        assertEquals(app.getString(R.string.widget_consumption_error, -3), message())
    }
}
