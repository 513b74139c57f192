package com.elrefen.messenger.multiaccount.dispatcher

import unnamed.Emission

/**
 * Stateless singleton, so one instance serves every caller.
 */
private object OnceAccountEnabledForeground2 : (Emission<String>) -> Unit {
    override fun invoke(p1: Emission<String>) {
        // The emitted value is not needed.
    }
}
