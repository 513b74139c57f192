/*
 * Provides a singleton zero-argument function whose invocation does nothing.
 */
package com.elrefen.assistant.ui.views.discoverability.animation

internal object StartLevelAnimationCallback : (() -> Unit) {
    override fun invoke() {
        // No-op.
    }
}
