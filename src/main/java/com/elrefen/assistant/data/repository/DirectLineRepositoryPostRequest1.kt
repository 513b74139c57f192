/*
 * Success callback after a request is posted. Unless the request type is ALFRED or PRESUGGESTIONS,
 * it emits START on pendingRequestsSubject and removes the POST_PENDING preference.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.repository.DirectLineRepository.PostMessageTimeout
import com.elrefen.directline.model.PostActivityResponse
import unnamed.DirectLineStorageKeys as DirectLineStorageKey

internal class DirectLineRepositoryPostRequest1(private val request: AssistantRequest, private val repository: DirectLineRepository) : Function1<PostActivityResponse, Unit> {
	override fun invoke(it: PostActivityResponse): Unit {
		// Both excluded types skip this step, so they emit no START and leave any stored
		// POST_PENDING value in place.
		if (request.type != AssistantRequest.Type.ALFRED && request.type != AssistantRequest.Type.PRESUGGESTIONS) {
			repository.pendingRequestsSubject.onNext(PostMessageTimeout.START)
			repository.directLineStorage.preferences.remove(DirectLineStorageKey.POST_PENDING)
		}
	}
}
