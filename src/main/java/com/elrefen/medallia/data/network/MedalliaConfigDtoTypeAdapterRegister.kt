/*
 * Registers Moshi adapters that decode an EventPropertyDto from the string in its "type" field, so
 * a JSON property list can hold mixed kinds.
 */
package com.elrefen.medallia.data.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import unnamed.LazyJsonAdapter
import unnamed.UnknownEventPropertyDto

object MedalliaConfigDtoTypeAdapterRegister {
    fun register(builder: Moshi.Builder) {
        builder.add(UnknownEventPropertyDto::class.java, LazyJsonAdapter { UnknownEventPropertyDto })

        // For example {"type":"double"} decodes as DoublePropertyDto, while an unrecognized label
        // such as "boolean" yields UnknownEventPropertyDto instead of failing.
        builder.add(
            PolymorphicJsonAdapterFactory.of(EventPropertyDto::class.java, "type")
                .withSubtype(IntPropertyDto::class.java, "integer")
                .withSubtype(DoublePropertyDto::class.java, "double")
                .withSubtype(StringPropertyDto::class.java, "string")
                .withSubtype(ObjectPropertyDto::class.java, "object")
                .withSubtype(ArrayPropertyDto::class.java, "array")
                .withDefaultValue(UnknownEventPropertyDto)
        )
    }
}
