/*
 * Like the error handler, wraps its input in Observable2.just, here as ApiResult.Success with the
 * new Conversation, so both outcomes share one result shape.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.directline.model.Conversation
import unnamed.ApiResult
import unnamed.Observable2

internal class StartNewConversationSuccessHandler(
    private val repository: DirectLineRepository
) : (Conversation) -> Any? {

    override fun invoke(conversation: Conversation): Any? =
        Observable2.just(ApiResult.Success(conversation))
}
