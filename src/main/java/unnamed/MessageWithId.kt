package unnamed

import com.elrefen.inappmessages.domain.model.InAppMessageId

/** A message to show with the id it is opened by; [action] says how it is shown. */
data class MessageWithId(val id: InAppMessageId, val action: Message)
