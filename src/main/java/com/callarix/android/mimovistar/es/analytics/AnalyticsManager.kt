package com.callarix.android.mimovistar.es.analytics

/**
 * The older version's analytics tracker, which the screens are given; none of its screens built
 * here tracks through it yet.
 */
class AnalyticsManager
