/*
 * Replies to a bridge message with the current clipboard text, which createResponse puts into the
 * message's payload.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context

import com.elrefen.web.bridge.Message

class ClipboardReader( 
    responder: MessageSender, 
    private val context: Context, 
) : BaseWrapper<String, String>(responder) { 

    override fun createResponse(message: Message<String>): Message<*> { 
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager 
        val clipData = clipboardManager.primaryClip 
        // Only the first clip item is read; a missing clip, item or text gives an empty string.
        val clipboardText = clipData?.getItemAt(0)?.text?.toString() ?: "" 
        return message.withPayload(clipboardText) 
    } 
}
