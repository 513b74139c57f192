package com.callarix.android.mimovistar.es.data.cache.consumptiondetail.managers

/**
 * The fixed phone's consumption detail, kept while the session lasts; reset drops it.
 */
class ConsumptionPhoneDetailManager {

    private var cached: Any? = null

    fun reset() {
        cached = null
    }
}
