/*
 * Holds the logged_in flag and a set of clear calls, one for each preferences file named after a
 * kind of session data. Each clear empties its whole file and leaves the others alone. No call
 * here runs them in order, so the caller invokes each clear it needs.
 */
package com.callarix.android.mimovistar.es.utils.preferences

import android.content.Context

/**
 * The stored session, one preferences file for each kind of data, so that logout can clear each.
 */
object SessionPreferences {

    /**
     * Only the logged_in flag lives in this file, and no clear call below empties it; it changes
     * only through setLoggedIn.
     */
    private const val SESSION = "session"

    fun setLoggedIn(context: Context, loggedIn: Boolean) =
        context.getSharedPreferences(SESSION, Context.MODE_PRIVATE).edit().putBoolean("logged_in", loggedIn).apply()

    fun clearUserSession(context: Context) = clear(context, "user_session")

    fun clearHomeData(context: Context) = clear(context, "home_data")

    fun clearPendingNotifications(context: Context) = clear(context, "pending_notifications")

    fun clearAnalytics(context: Context) = clear(context, "analytics")

    fun clearCustomerData(context: Context) = clear(context, "customer_data")

    fun clearBills(context: Context) = clear(context, "bills")

    fun clearConsumption(context: Context) = clear(context, "consumption")

    fun clearSecurityData(context: Context) = clear(context, "security_data")

    fun clearSettings(context: Context) = clear(context, "settings")

    fun clearWidgets(context: Context) = clear(context, "widgets")

    /**
     * Clearing a file that was never written just commits an empty edit.
     */
    private fun clear(context: Context, name: String) =
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().apply()
}
