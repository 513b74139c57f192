/*
 * Builds an IntPropertyDo, passing name, nullable static value and required flag unchanged to its
 * constructor.
 */
package com.elrefen.medallia.data.storage

private object IntPropertyDoFactory :
    (String, Int?, Boolean) -> IntPropertyDo {
    override operator fun invoke(
        name: String,
        staticValue: Int?,
        required: Boolean,
    ) = IntPropertyDo(name, staticValue, required)
}
