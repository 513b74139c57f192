/*
 * Singleton no-argument function object; invoking it has no effect.
 */
package com.elrefen.storage.tweaks.domain

internal object LabelLambda : () -> Unit {
    override fun invoke() {
    }
}
