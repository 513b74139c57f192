package unnamed

import com.elrefen.assistant.data.model.AssistantResponseType
import com.elrefen.directline.model.Activity

/**
 * A bot activity as the Direct Line repository's stream takes it (AssistantResponseMapper): its
 * sequence number, the group of answers it belongs to (from startId to endId, endId 0 while the
 * group's end is unknown), whether it ends the group, and the kind of request it answers.
 */
class AssistantResponse(
    val id: Int,
    val isGroupStart: Boolean,
    val startId: Int,
    val isFinal: Boolean,
    val endId: Int,
    val activity: Activity,
    val isSelected: Boolean,
    val responseGroupType: AssistantResponseType
)

/** The sequence number of a Direct Line activity id ("conversation|0000012" is 12); 0 when it has none. */
fun String?.toSequenceNumber(): Int = this?.substringAfterLast('|')?.toIntOrNull() ?: 0

/** True for the last activity of the bot's answer: its channel data says no more messages follow. */
fun Activity.isFinalActivity(): Boolean = channelData?.hasMoreMessages != true
