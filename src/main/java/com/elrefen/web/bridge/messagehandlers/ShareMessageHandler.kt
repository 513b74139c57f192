/*
 * Validates a share request from the bridge and passes it to the share interactor, then replies
 * synchronously with an empty response. Validation runs before any call to the interactor, so a
 * rejected request never triggers a share.
 */
package com.elrefen.web.bridge.messagehandlers

import android.annotation.SuppressLint
import com.elrefen.web.bridge.ErrorType
import com.elrefen.web.bridge.Message
import com.elrefen.web.bridge.Share
import unnamed.Responder
import unnamed.ShareInteractor
import unnamed.ShareInteractorImpl
import unnamed.ShareRequest
import unnamed.SyncMessageHandler

internal class ShareMessageHandler(
    responder: Responder,
    shareInteractor: ShareInteractorImpl,
) : SyncMessageHandler<Share>(responder) {

    private val shareInteractor: ShareInteractor = shareInteractor

    @SuppressLint(
        "MissingPermission",
        "HardwareIds"
    )
    override fun handleSync(message: Message<Share>): Message<*> {
        return message.optionalPayload()
            .map { share ->
                val url = share.url
                val text = share.text

                // Checks run in order: first both url and text being null, then url without
                // fileName. Text alone is accepted even with a null fileName. For example, text
                // "hi" with url null reaches the interactor with shareFileUrl null.
                when {
                    url == null && text == null -> message.createError(
                        ErrorType.BAD_REQUEST, "Either 'url' or 'text' must be specified"
                    )
                    url != null && share.fileName == null -> message.createError(
                        ErrorType.BAD_REQUEST, "'fileName' must be specified when including 'url'"
                    )
                    else -> {
                        shareInteractor.share(ShareRequest(
                            shareMessage = text,
                            shareFileUrl = url,
                            shareFileName = share.fileName
                        ))
                        message.createResponse(null)
                    }
                }
            }
            .value ?: message.createError(ErrorType.BAD_REQUEST, "Missing payload")
    }
}
