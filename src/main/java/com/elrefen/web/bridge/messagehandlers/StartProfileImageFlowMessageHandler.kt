/*
 * Opens the avatar flow asynchronously and hands a successful result to the job sink as an
 * AvatarFlowJob, together with this handler and the original message. On success the handler sends
 * nothing itself. Its only direct reply is an INTERNAL_ERROR sent when the chained deferred fails.
 */
package com.elrefen.web.bridge.messagehandlers

import com.elrefen.core.adapter.web.AvatarFlowAdapter
import com.elrefen.deferred.Deferreds
import com.elrefen.deferred.ExecutionContext
import com.elrefen.web.bridge.Empty
import com.elrefen.web.bridge.ErrorType
import com.elrefen.web.bridge.Message
import unnamed.AvatarFlowJob
import unnamed.AvatarFlowLauncher
import unnamed.JobResultSink
import unnamed.MessageHandler
import unnamed.Responder

internal class StartProfileImageFlowMessageHandler(
    private val responder: Responder,
    avatarFlowAdapter: AvatarFlowAdapter,
    private val jobDispatcher: JobResultSink
) : MessageHandler<Empty> {

    private val avatarFlowAdapter: AvatarFlowLauncher = avatarFlowAdapter

    override fun handle(message: Message<Empty>) {
        // onFailure is attached to the deferred returned by onSuccess, so it covers the chain
        // started by openFlow. Both callbacks run on the predefined default execution context.
        Deferreds.onFailure(
            Deferreds.onSuccess(avatarFlowAdapter.openFlow(), ExecutionContext.Predefined.Default) { result ->
                jobDispatcher.dispatch(AvatarFlowJob(result, this@StartProfileImageFlowMessageHandler, message))

            }, ExecutionContext.Predefined.Default
        ) {
            responder.send(
                message.createError(
                    ErrorType.INTERNAL_ERROR,
                    "Error opening avatar flow"
                )
            )
        }
    }
}
