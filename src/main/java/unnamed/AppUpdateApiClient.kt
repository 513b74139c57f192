package unnamed

import com.elrefen.appupdate.network.operation.AppUpdateRequest
import com.elrefen.appupdate.network.operation.AppUpdateResponse

/**
 * Asks the server whether an update of the app is available, sending the installed version and
 * the installation id.
 */
class AppUpdateApiClient(
    private val requestRunner: RetryingRequestRunner,
    private val versionName: String,
    private val installationId: String
) {

    suspend fun resolve(): ResultWrapper<ErrorPayload, AppUpdateResponse> =
        requestRunner.request(AppUpdateRequest(versionName, installationId), null)
}
