package unnamed

import com.elrefen.deferred.Promise
import com.elrefen.support.chat.data.StartSupportChatResultData
import com.elrefen.support.chat.data.SupportChatError
import com.elrefen.support.chat.domain.StartSupportChatResult

/** Where the support chat's start finds the support flow's answers. */
class SupportFlowContextSource(@JvmField val flowProvider: Any)

/** Gives the support flow's answers, as the context the support chat starts with. */
class SupportFlowProvider(private val storage: SupportFlowContextStorage, @JvmField val deferredFactory: Any) {
    fun getSupportFlowContext(): Map<String, String> = storage.load()
}

/** A promise already resolved with value. */
fun <D, F, P> DeferredFactory.resolvedPromise(value: D): Promise<D, F, P> = create<D, F, P>().resolve(value)

/** A failed start, as the chat's state reads it: a disabled chat, or an error. */
fun SupportChatError.toStartSupportChatResultData(): StartSupportChatResultData = when (this) {
    SupportChatError.DisabledError -> StartSupportChatResultData.ERROR_CUSTOMER_CARE_CHAT_FEATURE_DISABLED
    SupportChatError.ConnectivityError, SupportChatError.UnknownError -> StartSupportChatResultData.GENERIC_ERROR
}

/** The same result, for the start's caller. */
fun StartSupportChatResultData.toStartSupportChatResult(): StartSupportChatResult = StartSupportChatResult.valueOf(name)
