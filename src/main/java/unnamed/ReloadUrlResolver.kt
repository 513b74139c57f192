package unnamed

import com.elrefen.deferred.Deferred2
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise

/**
 * Resolves the url a pending reload loads through the navigator's reload url mapping; the promise
 * is settled before it is returned, rejected when the mapping throws.
 */
class ReloadUrlResolver(private val reloadUrl: StringMapper) {
    fun resolve(url: String): Promise<String, Throwable, Unit> {
        val deferred = Deferred2<String, Throwable, Unit>(ExecutionContext.DIRECT)
        try {
            deferred.resolve(reloadUrl.map(url))
        } catch (error: Exception) {
            deferred.reject(error)
        }
        return deferred
    }
}
