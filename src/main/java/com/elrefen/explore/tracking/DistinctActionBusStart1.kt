/*
 * Action callback that ignores its BusAction argument and always returns null.
 */
package com.elrefen.explore.tracking

import unnamed.BusAction

internal class DistinctActionBusStart1 : (BusAction) -> Any? {
    override fun invoke(action: BusAction): Any? {
        return null
    }
}
