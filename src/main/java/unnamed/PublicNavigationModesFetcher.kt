/*
 * Fetches public navigation modes only when items are pending, passing values through and turning
 * errors into markers.
 */
package unnamed

import com.elrefen.json.Empty
import com.elrefen.messenger.config.network.GetPublicNavigationModesRequest

internal class PublicNavigationModesFetcher(private val apiClient: PublicRetryingRequestRunner) {

    suspend fun fetchNavigationModes(hasPendingItems: Boolean) = if (hasPendingItems) {
        val request = GetPublicNavigationModesRequest(Empty())
        // A NoAuthException maps to SkipMarker and any other error to ReplaceMarker; the error
        // itself is not kept.
        when (val response = apiClient.execute(request, null)) {

            is ResultWrapper.ResultError -> ResultWrapper.ResultError(
                if (response.error is NoAuthException) MarkerType.SkipMarker.INSTANCE else MarkerType
                    .ReplaceMarker.INSTANCE,
            )

            is ResultWrapper.ResultValue -> ResultWrapper.ResultValue(response.value)
        }
    } else {
        // Without pending items no request is made, and AppendMarker is returned.
        ResultWrapper.ResultError(MarkerType.AppendMarker.INSTANCE)
    }
}
