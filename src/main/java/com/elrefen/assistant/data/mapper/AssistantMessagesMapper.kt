package com.elrefen.assistant.data.mapper

import com.elrefen.assistant.data.model.AssistantResponse
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.directline.model.Activity
import unnamed.ApiResult
import unnamed.BaseMapper

/**
 * The Direct Line repository's mapper of the bot's messages to an assistant response
 * (ActivityToAssistantConversationResponseMapper is the one the tree holds).
 */
abstract class AssistantMessagesMapper : BaseMapper<List<Activity>, ApiResult<AssistantError, AssistantResponse>>() {

    /** Told of each activity the mapper receives; nothing in the tree listens. */
    object NotificationListener {
        fun onActivityReceived(activity: Activity) {}
    }
}
