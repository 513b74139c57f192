/*
 * Replies to a bridge message with the profile image URL. It asks the avatar adapter for the image
 * and sends a ProfileImageResponseDTO with the URL; if that request fails, it sends the DTO with a
 * null URL instead.
 */
package com.elrefen.web.bridge.messagehandlers

import com.elrefen.core.adapter.web.GetAvatarImageAdapter
import com.elrefen.deferred.PromiseExecutors
import com.elrefen.deferred.fail
import com.elrefen.deferred.then
import com.elrefen.web.bridge.Empty
import com.elrefen.web.bridge.Message
import com.elrefen.web.bridge.ProfileImageResponseDTO
import unnamed.MessageHandler
import unnamed.Responder

class GetProfileImageMessageHandler(
    private val responder: Responder,
    private val avatarImageProvider: GetAvatarImageAdapter
) : MessageHandler<Empty> {

    override fun handle(message: Message<Empty>) {
        // Both the success and the failure callbacks run on this main UI executor, so the reply is
        // sent from there either way.
        val executor = PromiseExecutors.Ui.Main
        avatarImageProvider.getAvatarImage()
            .then(executor) { profileImageUrl: String? ->
                responder.send(
                    message.createResponse(
                        ProfileImageResponseDTO(
                            profileImageUrl
                        )
                    )
                )
            }
            .fail(executor) { responder.send(message.createResponse(ProfileImageResponseDTO(null))) }
    }
}
