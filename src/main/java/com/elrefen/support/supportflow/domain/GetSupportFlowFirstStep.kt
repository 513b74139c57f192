/*
 * Loads the support flow for a type and its prefilled selections, then, on a background context,
 * takes the step named as initial. It forwards any loaded events to the event sink and passes that
 * step to StepMapper, with triggers resolved against the whole step map. The result is a promise
 * of the mapped step or a SupportFlowError.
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
import unnamed.EventSink
import unnamed.StepMapper
import unnamed.StepResolver

class GetSupportFlowFirstStep(
    private val supportFlowData: SupportFlowDataSource,
    private val eventSink: EventSink,
    private val dispatcher: Dispatcher<*>
) {
    operator fun invoke(
        type: SupportFlowType,
        preFilledSelections: PrefilledSelections
    ): Promise<SupportFlowStep, SupportFlowError, Unit> {
        // Events are emitted before the initial step is checked, so they still reach the sink when
        // that step is missing and the promise fails.
        return supportFlowData.load(type, preFilledSelections)
            .chain(ExecutionContext.Background.Default, {
                // A missing initial step id fails with NoDataError instead of a step.
                val data = it.steps[it.initialStep]
                // Each loaded event is forwarded as a key/value pair
                it.events?.forEach { event -> eventSink.emit(event.key to event.value) }
                data?.let { step ->
                    StepMapper.toPromise(
                        stepData = step,
                        triggers = StepResolver.resolve(step, it.steps),
                        dispatcher = dispatcher
                    )
                } ?: failure(null, SupportFlowError.NoDataError)
            })
    }
}
