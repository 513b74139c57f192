package unnamed

import com.elrefen.appupdate.domain.model.AppUpdateData
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * When storing the fetched update data fails, the fetch still answers with that data: a failed
 * save does not undo what the server said.
 */
class AppUpdateResultCallback(
    private val repository: AppUpdateRepository,
    private val appUpdateData: AppUpdateData,
    private val continuation: CancellableContinuation<ResultWrapper<AppUpdateFetchError, AppUpdateData>>
) : ResultCallback<CombinedFailure> {

    override fun onResult(result: CombinedFailure) {
        if (continuation.isActive) {
            continuation.resume(ResultWrapper.ResultValue(appUpdateData))
        }
    }
}
