/*
 * Exposes whether a PIN must be set by adapting the pin state's fetch promise into a Boolean
 * promise with Unit failure and progress.
 */
package com.elrefen.pendingtasks.ioc

import com.elrefen.deferred.Promise
import com.elrefen.deferred.Promises
import com.elrefen.deferred.Schedulers
import unnamed.SetPinNeededSource
import unnamed.SetPinState

class SetPinNeededFetcher(
    val pinState: SetPinState,
) : SetPinNeededSource {
    override fun fetchSetPinNeeded(): Promise<Boolean, Unit, Unit> {
        return Promises.handleAll(pinState.fetch(), Schedulers.Scheduler.Current, { it!! }, {}, {})
    }
}
