/*
 * Error fallback that wraps the throwable in ApiResult.Error and emits it with just(), so the
 * failure is delivered as a result value.
 */
package com.elrefen.assistant.data.repository

import unnamed.ApiResult
import unnamed.Observable2
import unnamed.just

internal class DirectLineRepositoryReconnectConversation3(private val repository: DirectLineRepository) : Function1<Throwable, Observable2<ApiResult<Throwable, com.elrefen.directline.model.Conversation>>> {
	override fun invoke(it: Throwable): Observable2<ApiResult<Throwable, com.elrefen.directline.model.Conversation>> {
		return ApiResult.Error(it).just()
	}
}
