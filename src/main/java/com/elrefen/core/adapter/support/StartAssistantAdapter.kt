/*
 * Starts an assistant conversation for support: it calls the preparer, resets the session, then
 * requests the conversation config, reporting failures as SupportTopicError.
 */
package com.elrefen.core.adapter.support

import com.elrefen.assistant.data.repository.AssistantRepository
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.Promises
import com.elrefen.support.area.domain.SupportTopicError
import unnamed.StartAssistant
import unnamed.StartAssistantDependencies

class StartAssistantAdapter(private val dependencies: StartAssistantDependencies) : StartAssistant {
    override fun invoke(): Promise<Unit, SupportTopicError, Unit> =
        with(dependencies) {
            // Preparation and the session reset are both called before the config request is
            // issued.
            preparer.prepare()
            session.reset()
            // The error mapper runs in the current execution context and keeps only the failure's
            // message.
            Promises.mapError(
                AssistantRepository.requestConversationConfig(repositoryProvider.repository),
                ExecutionContext.Mode.Current
            ) { SupportTopicError(it.message) }
        }
}
