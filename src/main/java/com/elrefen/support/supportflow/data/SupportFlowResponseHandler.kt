/*
 * Maps each received support flow DTO to a SupportFlow, caches it when it has steps, and settles
 * the deferred callback with it or an error.
 */
package com.elrefen.support.supportflow.data

import com.elrefen.commons.log.Logger
import com.elrefen.support.supportflow.data.api.SupportFlowDTO
import com.elrefen.support.supportflow.domain.SupportFlowType
import com.elrefen.deferred.Deferred
import unnamed.SupportFlow
import unnamed.SupportFlowMapper

internal class SupportFlowResponseHandler(
    private val flowType: SupportFlowType,
    private val cache: SupportFlowDataSource,
    private val callback: Deferred<SupportFlow, SupportFlowError, Unit>
): (SupportFlowDTO) -> Unit {

    override fun invoke(dto: SupportFlowDTO) {
        try {
            val flow = SupportFlowMapper.map(dto, flowType.flowTypeKey)
            // An empty flow still resolves the callback but leaves holder.flow untouched.
            if (flow.steps.isNotEmpty()) {
                cache.holder.flow = flow
            }
            callback.resolve(flow)
        } catch (e: Exception) {
            Logger.error("SupportFlowRepository", "Error saving supportFlow creation flow on cache", e)
            // A failure in mapping or caching rejects with UnknownError, and the exception itself
            // is only logged.
            callback.reject(SupportFlowError.UnknownError)
        }
    }
}
