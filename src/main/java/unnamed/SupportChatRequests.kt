package unnamed

import com.elrefen.support.chat.data.api.GetFeatureStatusResponseDTO
import com.elrefen.support.chat.data.api.SupportChatConversationStateDTO
import com.elrefen.support.chat.data.api.SupportChatDataDTO
import com.squareup.moshi.JsonClass

/** Asks the customer care for the state of the user's support chat conversation. */
class SupportChatConversationStateRequest : ApiRequest<SupportChatConversationStateDTO>(
    "Customercare", "3", "getConversationState", SupportChatConversationStateDTO::class.java
)

/** Asks whether the support chat feature is on, from the given feature version. */
@JsonClass(generateAdapter = true)
class GetFeatureStatusRequest(val minVersion: Int) : ApiRequest<GetFeatureStatusResponseDTO>(
    "Customercare", "3", "getFeatureStatus", GetFeatureStatusResponseDTO::class.java
)

/** Asks for the support chat's data. */
class SupportChatDataRequest : ApiRequest<SupportChatDataDTO>(
    "Customercare", "3", "getSupportChatData", SupportChatDataDTO::class.java
)

/** Ends the user's support chat conversation. */
class FinishSupportChatConversationRequest : BaseRequest("Customercare", "3", "finishConversation", true)

/** The support chat's data could not be had. */
object SupportChatDataError
