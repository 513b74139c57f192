package com.elrefen.messenger.multiaccount.dispatcher

import unnamed.Signal

/**
 * Stateless singleton; any number of callers can share it.
 */
private object OnceAccountEnabledForeground3 : (Signal<String>) -> Unit {
    override fun invoke(p1: Signal<String>) {
        // The emitted value is not needed.
    }
}
