package com.callarix.android.mimovistar.es.widget

import android.content.Context
import com.callarix.android.mimovistar.es.R

/**
 * Draws a widget that isn't configured yet: it asks the user to set it up in the app.
 */
class WidgetUpdater private constructor() {

    fun update(context: Context) = WidgetHelper.draw(context, context.getString(R.string.widget_consumption_configure))

    companion object {
        private val instance = WidgetUpdater()

        fun getInstance() = instance
    }
}
