package unnamed

import android.content.Context
import com.elrefen.assistant.data.api.AssistantApiClient
import com.elrefen.assistant.data.model.AssistantConversationConfigDO
import com.elrefen.assistant.data.repository.AssistantConversationConfigRepository
import com.elrefen.assistant.data.repository.AssistantRepository
import com.elrefen.assistant.data.repository.DiscoverabilityRepository

/**
 * Builds the assistant screen's repository: the conversation on the Direct Line endpoint and with the
 * credentials of the conversation config the loading screen kept (none kept, the conversation has no
 * endpoint and its requests fail), with the backend's config repository to renew its credentials.
 */
class AssistantFactory(private val app: AppComponent, private val context: Context) {

    val storage = AssistantStorage(app.keyValueStorageProvider.get())

    val configRepository = AssistantConversationConfigRepository(AssistantApiClient(app.apiClientProvider.get()), storage)

    private val directLine by lazy {
        val config = storage.preferences.getValue(AssistantPreferences.assistantConversationConfigKey, AssistantConversationConfigDO::class.java)
        AssistantDirectLine.directLineRepository(app, context, config?.directLineApisEndpoint.orEmpty())
            .also { repository -> config?.let { repository.updateCredentials(it.token, it.auraId) } }
    }

    val discoverabilityRepository by lazy { DiscoverabilityRepository(directLine, DiscoverabilityStorage(), AssistantAnalyticsTracker(), Clock()) }

    val preSuggestionsRepository by lazy { PreSuggestionsRepository(directLine) }

    fun repository(): AssistantRepository = AssistantRepository(directLine, app.networkConnectionMonitorProvider.get(), storage,
        configRepository, discoverabilityRepository, preSuggestionsRepository)
}
