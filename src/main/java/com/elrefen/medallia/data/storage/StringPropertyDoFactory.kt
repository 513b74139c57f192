/*
 * Builds a StringPropertyDo, handing name, optional static value and required flag unchanged to
 * its constructor.
 */
package com.elrefen.medallia.data.storage

private object StringPropertyDoFactory :
    (String, String?, Boolean) -> StringPropertyDo {
    override operator fun invoke(
        name: String,
        staticValue: String?,
        required: Boolean,
    ) = StringPropertyDo(name, staticValue, required)
}
