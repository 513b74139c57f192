/*
 * Reports whether a support flow for the given type and prefilled selections contains any steps.
 * It loads the flow and maps the step map's emptiness to a Boolean on the main UI scheduler. A
 * flow with zero steps yields false, and the error type stays SupportFlowError.
 */
package com.elrefen.support.supportflow.domain

import com.elrefen.deferred.Promise
import com.elrefen.deferred.map
import com.elrefen.support.supportflow.data.SupportFlowDataSource
import com.elrefen.support.supportflow.data.SupportFlowError
import com.elrefen.support.supportflow.ui.model.PrefilledSelections
import unnamed.Schedulers

class SupportFlowHasSteps(
    private val supportFlowData: SupportFlowDataSource
) {
    operator fun invoke(
        supportFlowType: SupportFlowType,
        preFilledSelections: PrefilledSelections
    ): Promise<Boolean, SupportFlowError, Unit> {
        return supportFlowData.load(supportFlowType, preFilledSelections)
            .map(Schedulers.defaults.ui.main) {
                it.steps.isNotEmpty()
            }
    }
}
