/*
 * Requests the public SDK configuration from an agent endpoint and reduces the response to
 * TopazConfigData, which holds the enabled flag and client ID. The constructor runs ComponentInit,
 * so that step happens before any fetch.
 */
package unnamed

import com.elrefen.topaz.data.network.TopazPublicConfigResponse

class TopazSdkConfigFetcher(private val topazApiClient: ScrollingDelta) {

    init {
        ComponentInit.run()
    }

    suspend fun fetchSdkConfiguration(): Outcome<TopazConfigFailure, TopazConfigData> {
        val result: Outcome<UninitializedFailure, TopazPublicConfigResponse> = topazApiClient.apiClient.request(
            AgentRequest(
                agentName = "VivoTopazPublicAgent",
                agentRelease = "1",
                operationName = "getSdkConfiguration",
                responseDeserializer = TopazPublicConfigResponse::class.java,
                false,
                32
            ),
            null
        )
        // Any request failure is reported as the generic configuration failure
        val mapped: Outcome<TopazConfigFailure, TopazPublicConfigResponse> = when (result) {
            is Outcome.Failure -> Outcome.Failure(TopazConfigFailure.Generic)
            is Outcome.Success -> Outcome.Success(result.value)
        }
        // This second mapping keeps a failure unchanged and only reshapes a success. Callers
        // therefore get either TopazConfigFailure.Generic or the reduced config, never the raw
        // response.
        return when (mapped) {
            is Outcome.Failure -> Outcome.Failure(mapped.value)
            is Outcome.Success -> Outcome.Success(
                TopazConfigData(mapped.value.isEnabled, mapped.value.clientId)
            )
        }
    }
}
