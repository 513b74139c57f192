package unnamed

import android.content.Context
import com.elrefen.assistant.R

/**
 * Formats the user's request as the assistant's screens show it above the answer.
 */
class RequestFormatter(private val context: Context) {

    /** The request between quotes; no request gives no text. */
    fun format(request: String?): String? =
        request?.let { context.getString(R.string.assistant_request_format, it) }
}
