/*
 * Parses the stored last-response JSON string into an AssistantConversationResponse with the
 * repository's Moshi instance.
 */
package com.elrefen.assistant.data.repository

import com.squareup.moshi.JsonDataException
import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.commons.log.Logger
import unnamed.DirectLineStorageKeys as DirectLineStorageKey

internal class DirectLineRepositoryLastResponse1(private val repository: DirectLineRepository) : Function1<String?, com.elrefen.assistant.data.model.AssistantConversationResponse?> {
	override fun invoke(it: String?): com.elrefen.assistant.data.model.AssistantConversationResponse? {
		val assistantResponse = try {
			// The input is asserted non-null, so a null string throws a NullPointerException here
			// rather than returning null.
			repository.moshiJson.fromJson(it!!, AssistantConversationResponse::class.java)
		} catch (_: JsonDataException) {
			// Reached only on a JsonDataException: the LAST_RESPONSE preference is removed so the
			// stale value is not read again, and null is returned. Other exceptions are not
			// caught.
			Logger.d("DirectLineStorage", "Reset last response")
			repository.directLineStorage.preferences.remove(DirectLineStorageKey.LAST_RESPONSE)
			null
		}
		
		return assistantResponse
	}
}
