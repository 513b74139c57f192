package unnamed

import com.elrefen.deferred.Deferred
import com.elrefen.deferred.Promise
import com.elrefen.support.area.domain.SupportTopicError

/**
 * Asks for a support topic's answer: the request in its FAQ context and its OOTS context (the
 * topic screen's extras). A thrown failure is a connection failure; an answer may be an error.
 */
interface GetSupportTopicDetail {
    operator fun invoke(request: String, faqContext: String?, ootsContext: String?): Promise<ApiResult<SupportTopicError, SupportTopicDetail>, Throwable, Unit>

    /**
     * The answers are the assistant's FAQ and OOTS requests, and the assistant's start is not
     * built: every request answers with this error.
     */
    class AssistantNotBuilt : GetSupportTopicDetail {
        override fun invoke(request: String, faqContext: String?, ootsContext: String?): Promise<ApiResult<SupportTopicError, SupportTopicDetail>, Throwable, Unit> =
            Deferred<ApiResult<SupportTopicError, SupportTopicDetail>, Throwable, Unit>()
                .resolve(ApiResult.Failure(SupportTopicError("The assistant is not built")))
    }
}
