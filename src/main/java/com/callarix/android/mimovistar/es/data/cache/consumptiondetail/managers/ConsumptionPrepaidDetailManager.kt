package com.callarix.android.mimovistar.es.data.cache.consumptiondetail.managers

/**
 * A prepaid line's consumption detail, kept while the session lasts; reset drops it.
 */
class ConsumptionPrepaidDetailManager {

    private var cached: Any? = null

    fun reset() {
        cached = null
    }
}
