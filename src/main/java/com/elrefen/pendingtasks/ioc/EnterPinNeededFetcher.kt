/*
 * Exposes whether PIN entry is needed by adapting the pin state's fetch promise into a Boolean
 * promise with Unit failure and progress types.
 */
package com.elrefen.pendingtasks.ioc

import com.elrefen.deferred.Promise
import com.elrefen.deferred.Promises
import com.elrefen.deferred.Schedulers
import unnamed.EnterPinNeededSource
import unnamed.EnterPinState

class EnterPinNeededFetcher(
    val pinState: EnterPinState,
) : EnterPinNeededSource {
    override fun fetchEnterPinNeeded(): Promise<Boolean, Unit, Unit> {
        // The first lambda asserts the fetched value is non-null, so a null state throws; the
        // other two yield Unit.
        return Promises.handleAll(pinState.fetch(), Schedulers.Scheduler.Current, { it!! }, {}, {})
    }
}
