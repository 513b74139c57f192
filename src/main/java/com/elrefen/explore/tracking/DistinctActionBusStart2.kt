/*
 * Action callback that throws NullPointerException for every BusAction it receives.
 */
package com.elrefen.explore.tracking

import unnamed.BusAction

internal class DistinctActionBusStart2 : (BusAction) -> Any? {
    override fun invoke(action: BusAction): Any? {
        throw NullPointerException()
    }
}
