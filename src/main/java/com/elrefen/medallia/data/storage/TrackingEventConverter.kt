/*
 * Converts event property lists from their API form to their stored form, recursing into object
 * and array properties. convertProperties and convert call each other. A null from a nested
 * convert goes up through a non-local return, so one unknown property at any depth makes the whole
 * top-level list null. A property whose value is absent still converts, with a null value.
 */
package com.elrefen.medallia.data.storage

import com.elrefen.medallia.data.network.ArrayPropertyDto
import com.elrefen.medallia.data.network.DoublePropertyDto
import com.elrefen.medallia.data.network.EventPropertyDto
import com.elrefen.medallia.data.network.IntPropertyDto
import com.elrefen.medallia.data.network.ObjectPropertyDto
import com.elrefen.medallia.data.network.StringPropertyDto

/**
 * Turns the event properties the API sent into the ones the app stores. A property of a type the
 * app does not know, at any depth, makes the whole list unconvertible (null).
 */
internal object TrackingEventConverter {

    fun convertProperties(properties: List<EventPropertyDto<*>>): List<EventPropertyDo<*>>? {
        // Sized to the input, because a successful conversion yields exactly one entry per
        // property, in the same order.
        val converted = ArrayList<EventPropertyDo<*>>(properties.size)
        for (property in properties) {
            // The return leaves at the first unconvertible property, so the properties after it
            // are never looked at.
            converted.add(convert(property) ?: return null)
        }
        return converted
    }

    private fun convert(property: EventPropertyDto<*>): EventPropertyDo<*>? = when (property) {
        is IntPropertyDto -> IntPropertyDo(property.name, property.value?.value, property.ignore)
        is DoublePropertyDto -> DoublePropertyDo(property.name, property.value?.value, property.ignore)
        is StringPropertyDto -> StringPropertyDo(property.name, property.value?.value, property.ignore)
        is ObjectPropertyDto -> {
            val nested = property.value?.value
            // This return exits convert, not just the let, so an unknown nested property makes
            // this object property null. An absent nested value stays null.
            ObjectPropertyDo(property.name, nested?.let { convertProperties(it) ?: return null }, property.ignore)
        }
        is ArrayPropertyDto -> {
            // Each array element is itself a property list, converted as a whole. For example,
            // with two elements where the second holds an unknown type, the array property becomes
            // null.
            val items = property.value?.value
            @Suppress("UNCHECKED_CAST")
            val convertedItems = items?.map { item ->
                (convertProperties(item) ?: return null) as List<EventPropertyDo<Any>>
            }
            ArrayPropertyDo(property.name, convertedItems, property.ignore)
        }
        else -> null
    }
}
