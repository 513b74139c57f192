/*
 * Parses a stored last-request JSON string into an AssistantRequest with the repository's Moshi
 * instance.
 */
package com.elrefen.assistant.data.repository

import com.squareup.moshi.JsonDataException
import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.commons.log.Logger
import unnamed.DirectLineStorageKeys as DirectLineStorageKey

internal class DirectLineRepositoryLastRequest1(private val repository: DirectLineRepository) : Function1<String?, com.elrefen.assistant.data.model.AssistantRequest?> {
	override fun invoke(it: String?): com.elrefen.assistant.data.model.AssistantRequest? {
		// Only JsonDataException is caught. It removes the LAST_REQUEST preference so the same bad
		// value is not parsed again, and yields null. Other exceptions from fromJson propagate to
		// the caller.
		val value = try {
			repository.moshiJson.fromJson(it, AssistantRequest::class.java)
		} catch (_: JsonDataException) {
			Logger.d("DirectLineStorage", "Reset last request")
			repository.directLineStorage.preferences.remove(DirectLineStorageKey.LAST_REQUEST)
			null
		}
		
		return value
	}
}
