/*
 * Requests the conversation config from the API client and maps a successful response into an
 * AssistantConversationConfig. The mapping also saves a copy as AssistantConversationConfigDO in
 * the assistant preferences. Any exception from the request becomes an
 * AssistantConversationConfigError carrying its message.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.api.AssistantApiClient
import com.elrefen.assistant.data.api.models.AssistantConversationConfigResponse
import com.elrefen.assistant.data.model.AssistantConversationConfigDO
import com.elrefen.assistant.data.model.AssistantConversationConfigError
import com.elrefen.deferred.PromiseExecutors
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseExtensions
import unnamed.AssistantConversationConfig
import unnamed.AssistantPreferences
import unnamed.AssistantStorage

class AssistantConversationConfigRepository(private val assistantApiClient: AssistantApiClient, private val assistantStorage: AssistantStorage) {

    /**
     * forceRefresh is passed unchanged to requestConversationConfig, which decides what refreshing
     * means.
     */
    fun execute(forceRefresh: Boolean): Promise<AssistantConversationConfig, AssistantConversationConfigError, Unit> {
        val future = assistantApiClient.requestConversationConfig(forceRefresh)

        // Both the success and the error mapping run on the callbacks executor.
        return PromiseExtensions.map(future, PromiseExecutors.callbacks.executor, { response: AssistantConversationConfigResponse ->
            val config = AssistantConversationConfig(response.token,
                    response.auraId,
                    response.channelId,
                    response.auraDeploymentEnvironment,
                    response.auraCognitiveApisEndpoint,
                    response.directLineApisEndpoint)

            val storedConfig = AssistantConversationConfigDO(config.token,
                    config.auraId,
                    config.channelId,
                    config.auraDeploymentEnvironment,
                    config.auraCognitiveApisEndpoint,
                    config.directLineApisEndpoint)
            // The save happens inside the mapping, before config is returned as the mapped result.
            assistantStorage.preferences.putValue(AssistantPreferences.assistantConversationConfigKey, storedConfig, AssistantConversationConfigDO::class.java)
            config
        }, { e: Exception ->
            AssistantConversationConfigError(e.localizedMessage ?: "Unknown exception")
        })
    }
}
