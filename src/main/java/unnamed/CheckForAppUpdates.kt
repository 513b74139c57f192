package unnamed

import android.app.Activity
import com.elrefen.appupdate.domain.model.AppUpdateData
import com.elrefen.deferred.Promise
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Checks whether an update of the app is available: the answer kept in memory, or else the
 * server's (which the repository then keeps). Resolves with the command that opens the update
 * screen with the update; fails when no update is available or the server can't answer.
 */
class CheckForAppUpdates(
    private val repository: AppUpdateRepository,
    private val scope: CoroutineScope,
    private val deferredFactory: DeferredFactory,
    private val appUpdateDialogLauncher: AppUpdateDialogLauncher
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
        if (data.available) deferred.resolve(OpenAppUpdate(appUpdateDialogLauncher, data)) else deferred.reject(null)
    }

    /** Opens the update screen with the update. */
    class OpenAppUpdate(private val launcher: AppUpdateDialogLauncher, @JvmField val data: AppUpdateData) {
        fun execute(activity: Activity) {
            launcher.show(activity, data)
        }
    }
}
