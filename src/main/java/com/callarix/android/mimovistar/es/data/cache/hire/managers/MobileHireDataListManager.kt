package com.callarix.android.mimovistar.es.data.cache.hire.managers

/**
 * The data bonuses a mobile line can hire, kept while the session lasts; reset drops them.
 */
class MobileHireDataListManager {

    private var cached: Any? = null

    fun reset() {
        cached = null
    }
}
