/*
 * Fetches app update information from the API client, lets each tweak value override the matching
 * response field, and then saves the result to memory and disk, removes a stored entry and records
 * the check time. The suspending call resumes with the data once the deferred manager reports that
 * all four operations are done. A failure is handed to AppUpdateResultCallback along with the
 * continuation.
 */
package unnamed

import com.elrefen.appupdate.domain.model.AppUpdateData
import com.elrefen.deferred.DeferredManager
import com.elrefen.storage.tweaks.domain.TweakId
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class AppUpdateRepository(
    private val apiClient: AppUpdateApiClient,
    @JvmField val memoryStorage: AppUpdateCache,
    @JvmField val diskStorage: AppUpdateDiskStorage,
    private val mapper: AppUpdateDataMapper,
    private val deferredFactory: DeferredFactory,
    @JvmField val deferredManager: DeferredManager,
    private val timeProvider: TimeProvider,
    private val tweakRepository: TweakRepository
) {

    /**
     * An error from apiClient becomes a new AppUpdateFetchError, and the response's own error is
     * not passed on.
     */
    suspend fun fetchAppUpdate(): ResultWrapper<AppUpdateFetchError, AppUpdateData> = when (val appUpdateResponseResult = apiClient.resolve()) {
        is ResultWrapper.ResultError -> ResultWrapper.ResultError(AppUpdateFetchError())
        is ResultWrapper.ResultValue -> {
            val appUpdateResponse = appUpdateResponseResult.value
            val urlToOpen = appUpdateResponse.urlToOpen
            // When isCloseable has no value, the elvis falls back to true, so the update is
            // treated as closeable.
            val closeable = Optional.ofNullable(appUpdateResponse.isCloseable).value ?: true
            val available = appUpdateResponse.isAvailable
            // A tweak that is set wins over the server value for each field. For example, an
            // APP_UPDATE_AVAILABLE tweak of false turns an available update into an unavailable
            // one.
            val appUpdateData = AppUpdateData(
                (tweakRepository.getTweak(TweakId.APP_UPDATE_UPDATE_URL).value ?: urlToOpen) as String?,
                (tweakRepository.getTweak(TweakId.APP_UPDATE_CLOSEABLE).value ?: closeable) as Boolean,
                (tweakRepository.getTweak(TweakId.APP_UPDATE_AVAILABLE).value ?: available) as Boolean,
            )

            // The fetch answers with the update data once the four operations have settled,
            // whether they succeeded or one failed.
            suspendCancellableCoroutine<ResultWrapper<AppUpdateFetchError, AppUpdateData>> { continuation ->
                val saveMemoryOperation = memoryStorage.startUpdate(appUpdateData)
                val saveOperation = diskStorage.save(appUpdateData)
                // AppUpdateRemoveCallback runs once the removal has finished.
                val removeResponseOperation = diskStorage.remove(452251221).thenDone(AppUpdateRemoveCallback(this))
                // The time is read once, so the saved check time and DeferredTimeoutCallback get
                // the same value.
                val currentTimeMillis = System.currentTimeMillis()
                deferredManager
                    .`when`(
                        saveMemoryOperation,
                        saveOperation,
                        removeResponseOperation,
                        diskStorage
                            .saveCheckTime(currentTimeMillis)
                            .thenDone(
                                DeferredTimeoutCallback(
                                    this,
                                    currentTimeMillis
                                )
                            )
                    ).fail(
                        AppUpdateResultCallback(this, appUpdateData, continuation)
                    ).done {
                        // This check stops a continuation that was already cancelled or completed,
                        // possibly by the fail path, from being resumed again.
                        if (continuation.isActive) continuation.resume(ResultWrapper.ResultValue(appUpdateData))
                    }
            }
        }
    }

    companion object {
        private val ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1)
    }
}
