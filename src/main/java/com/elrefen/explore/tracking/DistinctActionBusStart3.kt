/*
 * Error callback that logs any throwable under the DistinctActionBus tag and does not rethrow it.
 */
package com.elrefen.explore.tracking

import com.elrefen.commons.log.Logger

internal class DistinctActionBusStart3 : (Throwable) -> Unit {
    override fun invoke(th: Throwable) {
        Logger.error("DistinctActionBus", "Error processing action: " + th)
    }
}
