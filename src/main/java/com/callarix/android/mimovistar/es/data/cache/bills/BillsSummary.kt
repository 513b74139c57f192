package com.callarix.android.mimovistar.es.data.cache.bills

/**
 * The customer's bills summary, kept while the session lasts; reset puts the given one (or none) in its place.
 */
class BillsSummary {

    private var cached: Any? = null

    fun reset(summary: Any?) {
        cached = summary
    }
}
