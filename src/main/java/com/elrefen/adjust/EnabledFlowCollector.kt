/*
 * Forwards each Boolean the collected flow emits to the link registrar's setEnabled, in emission
 * order.
 */
package com.elrefen.adjust

import kotlinx.coroutines.flow.FlowCollector

internal class EnabledFlowCollector(
    private val adjust: InitAdjust
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        adjust.linkRegistrar.setEnabled(value)
    }
}
