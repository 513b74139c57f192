/*
 * Renders every placed consumption widget from one layout. draw fills four text views and pushes
 * the same views to all widget ids of ConsumptionWidget, so every instance shows the same content.
 * The message helpers pass only a message and leave the name and figures blank. The two
 * updateWidget overloads pass no message, and pass the contact's name with the result's two
 * figures. updateWidgets instead asks the provider to redraw through an update broadcast.
 */
package com.callarix.android.mimovistar.es.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.presentation.models.consumption.ConsumptionMobileResult
import com.callarix.android.mimovistar.es.presentation.models.consumption.ConsumptionResult
import com.callarix.android.mimovistar.es.presentation.models.contact.ContactResult

/**
 * Draws every consumption widget on the home screen: the line's name and its two figures, or a
 * message (loading, an error with its code, set-up).
 */
object WidgetHelper {

    /**
     * Asks each widget to update itself, as the home screen does.
     */
    fun updateWidgets(context: Context) {
        val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, ConsumptionWidget::class.java))
        // With no widget placed there is nothing to update, so no broadcast is sent.
        if (ids.isEmpty()) return
        // The explicit intent targets the provider, whose onUpdate then chooses between loading
        // data and showing the set-up message.
        context.sendBroadcast(Intent(context, ConsumptionWidget::class.java)
            .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
    }

    fun callService(context: Context) = draw(context, context.getString(R.string.widget_consumption_loading))

    /**
     * The code fills the error string's format argument, so a code of 500 appears inside the
     * localized message.
     */
    fun showError(context: Context, code: Int) = draw(context, context.getString(R.string.widget_consumption_error, code))

    fun updateWidget(context: Context, response: ConsumptionResult, contact: ContactResult) =
        draw(context, null, contact.name, response.primary, response.secondary)

    fun updateWidget(context: Context, response: ConsumptionMobileResult, contact: ContactResult) =
        draw(context, null, contact.name, response.primary, response.secondary)

    fun draw(context: Context, message: String?, name: String? = null, primary: String? = null, secondary: String? = null) {
        val views = RemoteViews(context.packageName, R.layout.widget_consumption)
        // A null becomes blank text rather than whatever the layout holds by default.
        views.setTextViewText(R.id.tvWidgetConsumptionMessage, message ?: "")
        views.setTextViewText(R.id.tvWidgetConsumptionName, name ?: "")
        views.setTextViewText(R.id.tvWidgetConsumptionPrimary, primary ?: "")
        views.setTextViewText(R.id.tvWidgetConsumptionSecondary, secondary ?: "")
        val manager = AppWidgetManager.getInstance(context)
        // updateAppWidget replaces each widget's whole view with this one; when no widget is
        // placed, the id array is empty and nothing is drawn.
        manager.updateAppWidget(manager.getAppWidgetIds(ComponentName(context, ConsumptionWidget::class.java)), views)
    }
}
