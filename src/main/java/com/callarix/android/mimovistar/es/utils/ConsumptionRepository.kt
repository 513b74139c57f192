package com.callarix.android.mimovistar.es.utils

import android.content.Context
import com.callarix.android.mimovistar.es.presentation.models.line.CustomerData

/**
 * The customer's consumption that the older screens and widget read; the app sets it up with its
 * context when it starts. Its cache (a preferences file) holds the customer's line and the two
 * values the widget was configured to show.
 */
object ConsumptionRepository {

    private const val CACHE = "consumption_repository"

    private var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /**
     * The stored line, or null when no line number is stored.
     */
    fun getCustomerData(context: Context): CustomerData? {
        val cache = context.getSharedPreferences(CACHE, Context.MODE_PRIVATE)
        val lineNumber = cache.getString("line_number", null) ?: return null
        return CustomerData(
            cache.getString("customer_id", null),
            cache.getString("user_id", null),
            lineNumber,
            cache.getString("plan_type", null)
        )
    }

    fun customerData(context: Context) = getCustomerData(context)

    fun getPrimaryValue(context: Context): String? =
        context.getSharedPreferences(CACHE, Context.MODE_PRIVATE).getString("primary_value", null)

    fun getSecondaryValue(context: Context): String? =
        context.getSharedPreferences(CACHE, Context.MODE_PRIVATE).getString("secondary_value", null)

    fun clearCache(context: Context) =
        context.getSharedPreferences(CACHE, Context.MODE_PRIVATE).edit().clear().apply()
}
