package com.callarix.android.mimovistar.es.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The older version's analytics tracker: the widget's links, updates and openings as analytics
 * events.
 */
class AnalyticsManager(context: Context) {

    private val analytics = FirebaseAnalytics.getInstance(context)

    fun trackLink(link: String) = analytics.logEvent("widget_link", Bundle().apply { putString("link", link) })

    fun trackWidgetUpdate() = analytics.logEvent("widget_update", Bundle())

    fun trackWidgetOpen() = analytics.logEvent("widget_open", Bundle())
}
