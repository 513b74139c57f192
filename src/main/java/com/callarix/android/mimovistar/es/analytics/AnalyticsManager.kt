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

    fun trackAction(section: String?, action: String?) =
        analytics.logEvent("action", Bundle().apply { putString("section", section); putString("action", action) })

    fun trackScreen(name: String, screenClass: String) =
        analytics.logEvent("screen_view", Bundle().apply { putString("screen_name", name); putString("screen_class", screenClass) })

    /**
     * The app was opened from a notification: its section, campaign, action and message id.
     */
    fun trackOrigin(value: String, campaign: String, originationType: String, uuid: String) =
        analytics.logEvent("origin", Bundle().apply {
            putString("value", value)
            putString("campaign", campaign)
            putString("origination_type", originationType)
            putString("uuid", uuid)
        })

    /**
     * Drops the user's analytics data, as on logout.
     */
    fun clear() = analytics.resetAnalyticsData()
}
