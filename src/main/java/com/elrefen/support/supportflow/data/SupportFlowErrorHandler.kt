/*
 * Adapts an error callback to a Deferred by rejecting it with the SupportFlowError it receives.
 */
package com.elrefen.support.supportflow.data

import com.elrefen.deferred.Deferred
import unnamed.SupportFlow

internal class SupportFlowErrorHandler(
    private val callback: Deferred<SupportFlow, SupportFlowError, Unit>
): (SupportFlowError) -> Unit {

    override fun invoke(error: SupportFlowError) {
       callback.reject(error)
    }

}
