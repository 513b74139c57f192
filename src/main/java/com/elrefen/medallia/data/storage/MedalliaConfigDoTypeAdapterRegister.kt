/*
 * Registers the same type-label scheme for the stored EventPropertyDo model, so each property
 * written with its "type" label reads back as the matching subtype.
 */
package com.elrefen.medallia.data.storage

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import unnamed.LazyJsonAdapter
import unnamed.UnknownEventPropertyDo

object MedalliaConfigDoTypeAdapterRegister {
    fun register(builder: Moshi.Builder) {
        builder.add(UnknownEventPropertyDo::class.java, LazyJsonAdapter { UnknownEventPropertyDo })

        // Uses the same five labels as the Dto register; an unrecognized label decodes to
        // UnknownEventPropertyDo.
        builder.add(
            PolymorphicJsonAdapterFactory.of(EventPropertyDo::class.java, "type")
                .withSubtype(IntPropertyDo::class.java, "integer")
                .withSubtype(DoublePropertyDo::class.java, "double")
                .withSubtype(StringPropertyDo::class.java, "string")
                .withSubtype(ObjectPropertyDo::class.java, "object")
                .withSubtype(ArrayPropertyDo::class.java, "array")
                .withDefaultValue(UnknownEventPropertyDo)
        )
    }
}
