package com.callarix.android.mimovistar.es.widget

import android.content.Context

/**
 * Loads a configured widget's consumption again: the widget's job starts the service that loads it.
 */
class WidgetRefresher private constructor() {

    fun refresh(context: Context) = ConsumptionWidgetJobService.scheduleJob(context)

    companion object {
        private val instance = WidgetRefresher()

        fun getInstance() = instance
    }
}
