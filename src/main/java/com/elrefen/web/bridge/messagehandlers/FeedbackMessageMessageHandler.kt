/*
 * Turns a feedback bridge message into a snackbar. When the payload is present, its fields are
 * mapped onto the presenter's show call, the snackbar host supplies the view, and a
 * FeedbackSnackbarCallback is built from this handler and the original message. When the payload
 * is absent, a NOT_FOUND error is sent back through the responder instead.
 */
package com.elrefen.web.bridge.messagehandlers

import com.lordalin.mistica.feedback.SnackbarLength
import com.elrefen.web.adapter.FeedbackType
import com.elrefen.web.bridge.ErrorType
import com.elrefen.web.bridge.FeedbackMessage
import com.elrefen.web.bridge.FeedbackMessageDuration
import com.elrefen.web.bridge.Message
import unnamed.DefaultSnackbarPresenter
import unnamed.FeedbackSnackbarCallback
import unnamed.MessageHandler
import unnamed.Responder
import unnamed.SnackBarHost
import unnamed.toOptional

class FeedbackMessageMessageHandler(
    private val snackBarHost: SnackBarHost,
    private val snackbarPresenter: DefaultSnackbarPresenter,
    val responseSender: Responder
) : MessageHandler<FeedbackMessage> {
    override fun handle(message: Message<FeedbackMessage>) {
        val optionalPayload = message.optionalPayload()
        optionalPayload.ifPresent {
            snackbarPresenter.show(
                message = it.message,
                length = when (it.duration) {
                    FeedbackMessageDuration.PERSISTENT -> SnackbarLength.INDEFINITE
                    null -> null
                },
                autoDismiss = it.withDismiss,
                type =
                when (it.type) {
                    "CRITICAL" -> FeedbackType.CRITICAL
                    "INFORMATIVE" -> FeedbackType.INFORMATIVE
                    else -> FeedbackType.INFORMATIVE
                },
                snackbarView = snackBarHost.getSnackBarHolder().value,
                action = it.buttonText.toOptional().map { action -> Pair(action!!, {}) }.orElse(null),
                callback = FeedbackSnackbarCallback(this, message)
            )
        }
        // Both checks run on the same optional, so a message either shows a snackbar or gets the
        // NOT_FOUND reply.
        optionalPayload.ifAbsent {
            responseSender.send(
                message.createError(
                    errorType = ErrorType.NOT_FOUND,
                    errorDescription = "Feedback message not found"
                )
            )
        }
    }
}
