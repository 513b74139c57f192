/*
 * Fetches one step by id from a support flow loaded with default prefilled selections. On a
 * background context, it resolves the step's triggers against all loaded steps and maps the step
 * through StepMapper. Unlike the first-step lookup, it emits no events.
 */
package com.elrefen.support.supportflow.domain

import com.elrefen.deferred.Promise
import com.elrefen.support.supportflow.data.SupportFlowDataSource
import com.elrefen.support.supportflow.data.SupportFlowError
import com.elrefen.support.supportflow.ui.model.PrefilledSelections
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.chain
import com.elrefen.deferred.failure
import unnamed.Dispatcher
import unnamed.StepMapper
import unnamed.StepResolver

class GetSupportFlowStep(
    private val supportFlowData: SupportFlowDataSource,
    private val dispatcher: Dispatcher<*>
) {
    operator fun invoke(
        type: SupportFlowType,
        id: String
    ): Promise<SupportFlowStep, SupportFlowError, Unit> {
        // A newly constructed PrefilledSelections is passed, so this lookup ignores whatever
        // selections the caller holds.
        return supportFlowData.load(type, PrefilledSelections())
            .chain(ExecutionContext.Background.Default, {
                // Triggers are resolved against the whole step map; an unknown id fails with NoDataError.
                it.steps[id]?.let { step -> StepMapper.toPromise(step, StepResolver.resolve(step, it.steps), dispatcher) }
                    ?: failure(null, SupportFlowError.NoDataError)
            })
    }
}
