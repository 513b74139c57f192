package unnamed

import com.elrefen.inbox.feed.domain.InboxScreenContentState
import com.elrefen.inbox.feed.domain.InboxScreenVisibilityState

/**
 * The inbox screen's content state (null while unknown) paired with its visibility.
 */
data class InboxScreenState(
    val content: InboxScreenContentState?,
    val visibility: InboxScreenVisibilityState
)
