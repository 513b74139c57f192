package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.api.AssistantApiClient
import com.elrefen.assistant.data.api.models.AssistantConversationConfigResponse
import com.elrefen.assistant.data.model.AssistantConversationConfigDO
import com.elrefen.assistant.data.model.AssistantConversationConfigError
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseExecutors
import com.elrefen.deferred.map
import com.elrefen.deferred.mapError
import unnamed.AssistantConversationConfig
import unnamed.AssistantStorage
import unnamed.StorageKey

/**
 * Fetches the conversation config from the API and keeps a copy in preferences, so the two must
 * agree on the field order used below.
 */
class AssistantConversationConfigRepository(private val assistantApiClient: AssistantApiClient, private val assistantStorage: AssistantStorage) {

    fun execute(forceRefresh: Boolean): Promise<AssistantConversationConfig, AssistantConversationConfigError, Unit> {
        val future = assistantApiClient.requestConversationConfig(forceRefresh)

        // Mapping runs on the callbacks executor; both the success value and the failure are
        // converted here.
        return future.map(PromiseExecutors.callbacks.executor) { response: AssistantConversationConfigResponse ->
            val config = AssistantConversationConfig(response.token,
                    response.auraId,
                    response.channelId,
                    response.auraDeploymentEnvironment,
                    response.auraCognitiveApisEndpoint,
                    response.directLineApisEndpoint)

            // Saved before the config is returned, so a caller sees success only after storage has
            // been written.
            val storedConfig = AssistantConversationConfigDO(config.token,
                    config.auraId,
                    config.channelId,
                    config.auraDeploymentEnvironment,
                    config.auraCognitiveApisEndpoint,
                    config.directLineApisEndpoint)
            // The class object is passed because the save call is given the stored type
            // explicitly.
            assistantStorage.preferences.putValue(StorageKey.ASSISTANT_CONVERSATION_CONFIG, storedConfig, AssistantConversationConfigDO::class.java)
            config
        }.mapError(PromiseExecutors.callbacks.executor) { e: Exception ->
            AssistantConversationConfigError(e.localizedMessage ?: "Unknown exception")
        }
    }
}
