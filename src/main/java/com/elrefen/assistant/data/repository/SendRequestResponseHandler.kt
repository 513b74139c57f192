/*
 * Records the id returned for a posted activity in the repository's DirectLine storage, picking
 * the storage slot from the type of the request this handler was built with.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.directline.model.PostActivityResponse

internal class SendRequestResponseHandler(
    private val request: AssistantRequest,
    private val repository: DirectLineRepository
) : (PostActivityResponse) -> Unit {
    // Stores the id of the posted activity under the key that matches the request type.
    override fun invoke(response: PostActivityResponse) = with(repository.directLineStorage) {
        when (request.type) {
            AssistantRequest.Type.ALFRED -> {
                setLastDiscoverabilityRequestId(response.id)
            }
            AssistantRequest.Type.PRESUGGESTIONS -> {
                setLastPreSuggestionsRequestId(response.id)
            }
            AssistantRequest.Type.OOTS -> {
                setLastOotsRequestId(response.id)
            }
            else -> {
                // Any type other than ALFRED, PRESUGGESTIONS or OOTS falls through to the general
                // last-request id.
                setLastRequestId(response.id)
            }
        }
    }
}
