/*
 * Function object that takes one nullable String and returns Unit.
 */
package com.elrefen.storage.tweaks.domain

internal class ObservableLabelLambda protected constructor() : (String?) -> Unit {
    override fun invoke(value: String?) {
        if (value != null) {
            throw NullPointerException()
        }
    }
}
