package com.callarix.android.mimovistar.es.common.errors

import android.content.Context
import com.callarix.android.mimovistar.es.R

/**
 * Text shown for an error: the message that came with it when there is one, otherwise the
 * maintenance text for code -11 and the generic text for any other code.
 */
object ErrorMessages {

    fun message(context: Context, errorCode: Int, errorMessage: String?): String {
        if (!errorMessage.isNullOrBlank()) {
            return errorMessage
        }
        return context.getString(if (errorCode == -11) R.string.error_maintenance else R.string.error_generic)
    }
}
