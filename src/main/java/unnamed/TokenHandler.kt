package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * What the FCM service does with a new push token: uploads it when an upload is still required,
 * else tells the current user's push subscription.
 */
class TokenHandler(
    val uploadRequired: AtomicBoolean,
    val tokenUploader: TokenUploader,
    val currentUserReceiver: CurrentUserReceiver,
) {
    fun interface TokenUploader {
        fun upload(force: Boolean)
    }

    fun interface CurrentUserReceiver {
        fun onNewToken()
    }
}
