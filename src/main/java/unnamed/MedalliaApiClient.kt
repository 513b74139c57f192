package unnamed

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.medallia.data.network.MedalliaResponse

/** Asks the API for the user's Medallia configuration; it has no params. */
class MedalliaConfigRequest : RequestModel<MedalliaResponse>(
    service = "MedalliaAgent",
    version = "1",
    method = "getConfiguration",
    responseClass = MedalliaResponse::class.java
), ParameterlessRequest

/** Reads the Medallia configuration through the API client. */
class MedalliaApiClient(private val apiClient: ApiClient) {
    suspend fun getMedalliaConfig() = apiClient.sendRequest(MedalliaConfigRequest(), null)
}
