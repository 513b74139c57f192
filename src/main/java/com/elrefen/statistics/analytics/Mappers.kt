/*
 * Converts performance and ecommerce analytics events into an event name paired with an Android
 * Bundle of parameters. Timers and counters map straight to fixed keys. Ecommerce events first
 * turn each item into its own Bundle, then wrap those item bundles either singly or as a
 * parcelable list, depending on the event kind.
 */
package com.elrefen.statistics.analytics

import android.os.Bundle
import unnamed.EcommerceEvent
import unnamed.EcommerceItem
import unnamed.PerformanceEvent

fun PerformanceEvent.toPerformanceEvent(): Pair<String, Bundle> {
    val (eventType, bundle) = when (this) {
        is PerformanceEvent.Timer -> "performance_timer" to Bundle().apply {
            putString("timingCategory", "performance_timer")
            putString("timingVar", action)
            putString("timingLabel", label)
            // Converted with toInt, so a timer value may not be kept exactly.
            putInt("timingValue", value.toInt())
        }
        is PerformanceEvent.Counter -> "performance_counter" to Bundle().apply {
            putString("eventCategory", "performance_counter")
            putString("eventAction", action)
            // A missing label or value falls back to "null_label" or 0, so both keys are always
            // present.
            putString("eventLabel", label ?: "null_label")
            putInt("eventValue", value ?: 0)
        }
    }
    return eventType to bundle
}

private fun EcommerceEvent.mapToCampaignEvent(): Pair<String, Bundle> {
    val eventName = when (this) {
        is EcommerceEvent.ViewItem -> "view_item"
        is EcommerceEvent.ViewItemList -> "view_item_list"
        is EcommerceEvent.ViewSearchResults -> "view_search_results"
        is EcommerceEvent.SelectContent -> "select_content"
        is EcommerceEvent.Purchase -> "purchase"
    }

    val items = this.items.map { item ->
        Bundle().apply {
            putString("item_id", item.id)
            putString("item_name", item.name)
            // Optional item fields are put only when non-null; otherwise the key is absent.
            item.category?.let {
                putString("item_category", it)
            }
            item.variant?.let {
                putString("item_variant", it)
            }
            item.brand?.let {
                putString("item_brand", it)
            }
            // read but not added to the bundle
            item.value
            item.price?.let {
                putInt("dimension19", it.toInt())
            }
            item.discount?.let {
                putString("dimension29", it)
            }
            // Coupon is put unconditionally, unlike the optional fields above.
            putString("dimension32", item.coupon)
            // Indexed items carry their index, and quantified items always get quantity 0.
            when (item) {
                is EcommerceItem.Indexed -> {
                    putLong("index", item.index)
                }
                is EcommerceItem.Quantified -> {
                    putLong("quantity", 0L)
                }
            }
        }
    }

    val bundle = when (this) {
        is EcommerceEvent.ViewItem -> Bundle().apply {
            // Only the first item bundle is sent, and first throws if the event has no items.
            putBundle("items", items.first())
        }
        is EcommerceEvent.SelectContent -> Bundle().apply {
            this@mapToCampaignEvent.listName?.let {
                putString("item_list", it)
            }
            putBundle("items", items.first())
        }
        is EcommerceEvent.ViewItemList -> putEcommerceItems(items) {
            it.putString("item_list", this@mapToCampaignEvent.listName)
        }
        is EcommerceEvent.ViewSearchResults -> putEcommerceItems(items) {
            // Search results put an explicit null list name before the items.
            it.putString("item_list", null)
        }
        is EcommerceEvent.Purchase -> Bundle().apply {
            putParcelableArrayList("items", ArrayList(items))
            // mapping a purchase always fails
            throw NullPointerException()
        }
    }

    return eventName to bundle
}

/**
 * A null value becomes "unknown_utm_" plus the name; e.g. "source" gives "unknown_utm_source".
 */
private fun Bundle.putUtmParam(name: String, value: String?) {
    putString(
        name,
        if (value != null) value else
            "unknown_utm_$name"
    )
}

/**
 * Runs the callback on the new bundle before adding the item list under "items".
 */
private fun putEcommerceItems(params: List<Bundle>, doOnPut: (Bundle) -> Unit): Bundle =
    Bundle().apply {
        doOnPut(this)
        putParcelableArrayList("items", ArrayList(params))
    }
