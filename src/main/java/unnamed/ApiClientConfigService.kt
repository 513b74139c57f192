package unnamed

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.fourthplatform.apiclient.config.network.TokenInfoResponseDTO
import java.io.IOException

/** Asks the API for the fourth platform's access token and user id. */
internal class Get4PTokenRequest : RequestModel<TokenInfoResponseDTO>(
    service = "LoginAuthAgent",
    version = "1",
    method = "get4PToken",
    responseClass = TokenInfoResponseDTO::class.java
)

/**
 * The fourth platform's config service over the app's API client. A failed call throws, as a
 * service call does: without a connection an IOException (a network error), otherwise an
 * IllegalStateException naming the API error.
 */
internal class ApiClientConfigService(private val apiClient: ApiClient) : ConfigService {

    override suspend fun getTokenInfo(): TokenInfoResponseDTO =
        when (val result = apiClient.sendRequest(Get4PTokenRequest(), null)) {
            is ApiResult.Success -> result.value
            is ApiResult.Failure -> when (val error = result.error) {
                is NotConnectedError, is DisconnectedError, is ClosedConnectionError -> throw IOException(error.toString())
                else -> throw IllegalStateException(error.toString())
            }
        }
}
