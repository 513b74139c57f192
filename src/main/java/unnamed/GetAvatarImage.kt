package unnamed

import com.elrefen.deferred.Promise

/**
 * Gives the signed-in user's avatar picture as a data URL, or null when the user has none.
 */
interface GetAvatarImage {
    fun getAvatarImage(): Promise<String, Exception, Unit>
}
