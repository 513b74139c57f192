package unnamed

import com.elrefen.apiclient.core.ApiClient

/** Sends the maintenance notifications request to its agent; the answer body is not read. */
class MaintenanceRequest(params: MaintenanceRequestParams) : RequestModel<Any>(
    service = params.agentName,
    version = params.agentVersion,
    method = params.type,
    responseClass = Any::class.java,
    duringMaintenance = true
), ParameterlessRequest

/** The maintenance calls of the API. */
class MaintenanceService(private val apiClient: ApiClient) {
    suspend fun maintenance(params: MaintenanceRequestParams, options: RequestOptions<Any>?) =
        apiClient.sendRequest(MaintenanceRequest(params), options)
}

/** Holds the maintenance service built on the app's API client. */
class MaintenanceApiClient(apiClient: ApiClient) {
    @JvmField
    val service = MaintenanceService(apiClient)
}
