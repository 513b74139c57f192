package unnamed

import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.FAQRequest
import com.elrefen.assistant.data.model.OOTSRequest
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.repository.AssistantConversationConfigRepository
import com.elrefen.assistant.data.repository.AssistantRepository
import com.elrefen.deferred.Deferred
import com.elrefen.deferred.Promise
import com.elrefen.deferred.Schedulers
import com.elrefen.deferred.onDone
import com.elrefen.deferred.onFail
import com.elrefen.support.area.domain.SupportTopicError

/**
 * Asks for a support topic's answer: the request in its FAQ context and its OOTS context (the
 * topic screen's extras). A thrown failure is a connection failure; an answer may be an error.
 */
interface GetSupportTopicDetail {
    operator fun invoke(request: String, faqContext: String?, ootsContext: String?): Promise<ApiResult<SupportTopicError, SupportTopicDetail>, Throwable, Unit>

    /**
     * The assistant's answer: the conversation config from the backend, then a conversation on
     * its Direct Line endpoint (the repository built for that config), where the topic's FAQ
     * request goes, then its OOTS request when the topic has an OOTS context; the bot's answers
     * are the topic's text and its OOTS text. A config, send or answer error
     * answers with the topic error; a broken or ended stream, or a repository that can't be built
     * for the config, is a thrown failure.
     */
    class FromAssistant(
        private val configRepository: AssistantConversationConfigRepository,
        private val repositoryFor: (AssistantConversationConfig) -> AssistantRepository
    ) : GetSupportTopicDetail {
        override fun invoke(request: String, faqContext: String?, ootsContext: String?): Promise<ApiResult<SupportTopicError, SupportTopicDetail>, Throwable, Unit> {
            val answer = Deferred<ApiResult<SupportTopicError, SupportTopicDetail>, Throwable, Unit>()
            configRepository.execute(false)
                .onDone(Schedulers.background) { config -> try {
                    val assistant = repositoryFor(config)
                    val directLine = assistant.directLineRepository
                    directLine.updateCredentials(config.token, config.auraId)
                    val done = { result: ApiResult<SupportTopicError, SupportTopicDetail>?, error: Throwable? ->
                        synchronized(answer) {
                            if (answer.isPending) {
                                directLine.clearSession()
                                if (result != null) answer.resolve(result) else answer.reject(error)
                            }
                        }
                    }
                    val send = { assistantRequest: AssistantRequest ->
                        assistant.sendRequest(assistantRequest).subscribe(object : Observable2.Observer2<Any?> {
                            override fun onNext(value: Any?) {}
                            override fun onError(error: Throwable) = done(ApiResult.Failure(SupportTopicError(error.message ?: "")), null)
                            override fun onComplete() {}
                        })
                    }
                    var faqText: String? = null
                    assistant.responses().subscribe(object : Observable2.Observer2<ApiResult<AssistantError, AssistantConversationResponse>> {
                        override fun onNext(response: ApiResult<AssistantError, AssistantConversationResponse>) {
                            val text = response.getOrNull()?.text
                            when {
                                text == null -> done(ApiResult.Failure(SupportTopicError(response.errorOrNull()?.message ?: "")), null)
                                faqText != null -> done(ApiResult.Success(SupportTopicDetail(faqText!!, text)), null)
                                ootsContext == null -> done(ApiResult.Success(SupportTopicDetail(text, null)), null)
                                // The topic's OOTS answer follows its FAQ answer.
                                else -> { faqText = text; send(OOTSRequest(request, ootsContext)) }
                            }
                        }
                        override fun onError(error: Throwable) = done(null, error)
                        override fun onComplete() = done(null, IllegalStateException("The assistant's stream ended without an answer"))
                    })
                    send(FAQRequest(request, faqContext ?: ""))
                } catch (e: Exception) {
                    synchronized(answer) { if (answer.isPending) answer.reject(e) }
                } }
                .onFail(Schedulers.background) { answer.resolve(ApiResult.Failure(SupportTopicError(it.message ?: ""))) }
            return answer
        }
    }
}
