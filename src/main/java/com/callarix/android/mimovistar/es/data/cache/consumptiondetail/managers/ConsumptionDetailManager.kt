package com.callarix.android.mimovistar.es.data.cache.consumptiondetail.managers

/**
 * The consumption detail of a line, kept while the session lasts; reset drops it.
 */
class ConsumptionDetailManager {

    private var cached: Any? = null

    fun reset() {
        cached = null
    }
}
