package com.elrefen.deferred

/**
 * The thread a deferred result is delivered on.
 */
sealed class DeferredThread {
    sealed class Ui : DeferredThread() {
        object Main : Ui()
    }

    object Background : DeferredThread()
}
