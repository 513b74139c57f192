package com.callarix.android.mimovistar.es.data.cache.consumption.managers

/**
 * The prepaid lines' consumption, kept while the session lasts; reset drops it.
 */
class ConsumptionPrepaidManager {

    private var cached: Any? = null

    fun reset() {
        cached = null
    }
}
