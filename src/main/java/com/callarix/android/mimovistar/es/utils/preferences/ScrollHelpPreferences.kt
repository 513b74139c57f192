/*
 * Keeps one counter per scroll hint (base, consent, internet and reposition) in the scroll_help
 * preferences file. Each get reads a counter and each record adds one to it. A counter never
 * written reads as 0, so the first record stores 1.
 */
package com.callarix.android.mimovistar.es.utils.preferences

import android.content.Context

/**
 * How many times each scroll hint has been shown, kept in the app's shared preferences so the
 * limit holds across launches.
 */
object ScrollHelpPreferences {

    private const val FILE = "scroll_help"
    private const val BASE = "base_shown"
    private const val CONSENT = "consent_shown"
    private const val INTERNET = "internet_shown"
    private const val REPOSITION = "reposition_shown"

    fun getBaseShownCount(context: Context): Int = count(context, BASE)

    fun recordBaseShown(context: Context) = increment(context, BASE)

    fun getConsentShownCount(context: Context): Int = count(context, CONSENT)

    fun recordConsentShown(context: Context) = increment(context, CONSENT)

    fun getInternetShownCount(context: Context): Int = count(context, INTERNET)

    fun recordInternetShown(context: Context) = increment(context, INTERNET)

    fun getRepositionShownCount(context: Context): Int = count(context, REPOSITION)

    fun recordRepositionShown(context: Context) = increment(context, REPOSITION)

    private fun count(context: Context, key: String): Int =
            context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getInt(key, 0)

    private fun increment(context: Context, key: String) {
        val preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
        // apply updates the in-memory copy at once, so a count read right after a record already
        // includes it; the write to disk happens in the background.
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply()
    }
}
