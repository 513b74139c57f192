package com.callarix.android.mimovistar.es.data.cache.hire.managers

/**
 * The data bonuses a prepaid line can hire, kept while the session lasts; reset drops them.
 */
class PrepaidHireDataListManager {

    private var cached: Any? = null

    fun reset() {
        cached = null
    }
}
