package com.callarix.android.mimovistar.es.utils

import android.content.Context

/**
 * The customer's consumption that the older screens and widget read; the app sets it up with its
 * context when it starts.
 */
object ConsumptionRepository {

    private var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
