package com.callarix.android.mimovistar.es.data.cache.consumption.managers

/**
 * The postpaid lines' consumption, kept while the session lasts; reset drops it.
 */
class ConsumptionManager {

    private var cached: Any? = null

    fun reset() {
        cached = null
    }
}
