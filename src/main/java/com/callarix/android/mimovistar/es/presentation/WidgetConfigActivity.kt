/*
 * Serves as the configuration step for ConsumptionWidget, and all of its work runs inside
 * onCreate. It reads the widget id, opens MainActivity in START_MODE 2 when ConsumptionWidget
 * reports itself configured, and then updates or refreshes for each placed widget. It always sets
 * RESULT_OK with the id and finishes, without showing a layout of its own.
 */
package com.callarix.android.mimovistar.es.presentation

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.callarix.android.mimovistar.es.utils.ConsumptionRepository
import com.callarix.android.mimovistar.es.widget.ConsumptionWidget
import com.callarix.android.mimovistar.es.widget.WidgetRefresher
import com.callarix.android.mimovistar.es.widget.WidgetUpdater

class WidgetConfigActivity : AppCompatActivity() {
    /**
     * This stays 0 when the launching intent carries no extras. When extras are present but lack
     * the id, it becomes INVALID_APPWIDGET_ID.
     */
    private var appWidgetId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val thisWidget = ComponentName(this, ConsumptionWidget::class.java)
        val appWidgetManager = AppWidgetManager.getInstance(this)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget)

        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID)
        }

        // The hand-off to MainActivity uses ConsumptionWidget's own check, and it runs before the
        // update loop below.
        if (ConsumptionWidget.isConfigured(this)) {
            val superActivity = Intent(this, MainActivity::class.java)
            superActivity.putExtra("START_MODE", 2)
            superActivity.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            superActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(superActivity)
        }

        // The loop runs once per placed ConsumptionWidget, and with none placed it does nothing.
        // It uses this class's private check: WidgetUpdater when the stored values are missing or
        // empty, and WidgetRefresher otherwise.
        for (widgetId in appWidgetIds) {
            if (!isConfigured(this))
                WidgetUpdater.getInstance().update(this)
            else
                WidgetRefresher.getInstance().refresh(this)
        }

        // The host expects RESULT_OK with the same widget id before it keeps the widget.
        val resultValue = Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        setResult(Activity.RESULT_OK, resultValue)

        finish()
    }

    /**
     * Returns true only when context is non-null and both stored values are non-null and
     * non-empty. For example, primary "5" with an empty secondary returns false.
     */
    private fun isConfigured(context: Context?): Boolean {
        if (context != null && ConsumptionRepository.getPrimaryValue(context) != null && ConsumptionRepository.getSecondaryValue(context) != null) {
            try {
                val primaryValue = ConsumptionRepository.getPrimaryValue(context)!!.length > 0
                val secondaryValue = ConsumptionRepository.getSecondaryValue(context)!!.length > 0
                return primaryValue && secondaryValue
            } catch (ignored: NullPointerException) {
                return false
            }
        } else {
            return false
        }
    }
}
