package com.callarix.android.mimovistar.es.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import com.callarix.android.mimovistar.es.utils.ConsumptionRepository

/**
 * The consumption widget on the home screen. A widget that has been configured (both values it
 * shows are chosen) loads the line's consumption; one that hasn't asks to be set up.
 */
class ConsumptionWidget : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        if (isConfigured(context)) {
            WidgetRefresher.getInstance().refresh(context)
        } else {
            WidgetUpdater.getInstance().update(context)
        }
    }

    companion object {

        fun isConfigured(context: Context): Boolean =
            !ConsumptionRepository.getPrimaryValue(context).isNullOrEmpty() &&
                !ConsumptionRepository.getSecondaryValue(context).isNullOrEmpty()

        /**
         * A customer with a home (data) account has its user id stored, and the widget loads that
         * account's consumption.
         */
        fun isWidgetWithData(context: Context): Boolean =
            !ConsumptionRepository.getCustomerData(context)?.getUserId().isNullOrEmpty()

        /**
         * Otherwise the widget loads the mobile line's consumption.
         */
        fun isWidgetMobile(context: Context): Boolean =
            !isWidgetWithData(context) && !ConsumptionRepository.getCustomerData(context)?.getLineNumber().isNullOrEmpty()
    }
}
