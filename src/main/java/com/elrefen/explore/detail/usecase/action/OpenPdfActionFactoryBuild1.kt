/*
 * A singleton no-argument function whose invocation does nothing.
 */
package com.elrefen.explore.detail.usecase.action

internal object OpenPdfActionFactoryBuild1 :
    () -> Unit {
    override fun invoke() {
        // no-op
    }
}
