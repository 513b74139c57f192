/*
 * Builds a DoublePropertyDo by passing name, static value and required flag straight to its
 * constructor.
 */
package com.elrefen.medallia.data.storage

private object DoublePropertyDoFactory :
    (String, Double?, Boolean) -> DoublePropertyDo {
    override operator fun invoke(
        name: String,
        staticValue: Double?,
        required: Boolean,
    ) = DoublePropertyDo(name, staticValue, required)
}
