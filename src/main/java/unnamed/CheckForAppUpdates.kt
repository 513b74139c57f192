package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.elrefen.appupdate.domain.model.AppUpdateData
import com.elrefen.deferred.Promise
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Checks whether an update of the app is available: the answer kept in memory, or else the
 * server's (which the repository then keeps). Resolves with the command that opens the update's
 * address, or with null when the update names no address (the store page is opened then); fails
 * when no update is available or the server can't answer.
 */
class CheckForAppUpdates(
    private val repository: AppUpdateRepository,
    private val scope: CoroutineScope,
    private val deferredFactory: DeferredFactory
) {
    fun execute(): Promise<OpenAppUpdate?, AppUpdateFetchError?, Void?> {
        val deferred = deferredFactory.createDeferred<OpenAppUpdate?, AppUpdateFetchError?, Void?>()
        val stored = repository.memoryStorage.getUpdateData().rightOrNull
        if (stored != null) {
            settle(deferred, stored)
        } else {
            scope.launch {
                when (val result = repository.fetchAppUpdate()) {
                    is ResultWrapper.ResultValue -> settle(deferred, result.value)
                    is ResultWrapper.ResultError -> deferred.reject(result.value)
                }
            }
        }
        return deferred
    }

    private fun settle(deferred: com.elrefen.deferred.Deferred2<OpenAppUpdate?, AppUpdateFetchError?, Void?>, data: AppUpdateData) {
        when {
            !data.available -> deferred.reject(null)
            data.url == null -> deferred.resolve(null)
            else -> deferred.resolve(OpenAppUpdate(data.url))
        }
    }

    /** Opens the address the update names. */
    class OpenAppUpdate(@JvmField val url: String) {
        fun execute(activity: Activity) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
