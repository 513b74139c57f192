/*
 * Wraps a conversation in ApiResult.Success and emits it through just(), turning a plain
 * conversation into an Observable2 of results. The repository parameter is not read.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.directline.model.Conversation
import unnamed.ApiResult
import unnamed.Observable2
import unnamed.just

internal class DirectLineRepositoryReconnectConversation1(private val repository: DirectLineRepository) : Function1<Conversation, Observable2<ApiResult<com.elrefen.assistant.data.model.exceptions.AssistantError, com.elrefen.directline.model.Conversation>>> {
	override fun invoke(it: Conversation): Observable2<ApiResult<com.elrefen.assistant.data.model.exceptions.AssistantError, com.elrefen.directline.model.Conversation>> {
		return ApiResult.Success(it).just()
	}
}
