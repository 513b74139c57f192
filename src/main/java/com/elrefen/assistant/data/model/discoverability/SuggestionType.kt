/*
 * Lists the suggestion kinds, and parse maps a string case-insensitively (under the default
 * locale) to one, falling back to TEXT.
 */
package com.elrefen.assistant.data.model.discoverability

import androidx.annotation.Keep
import java.util.Locale

@Keep
enum class SuggestionType {
    BUTTON, TEXT;

    companion object SuggestionTypeParser {
        fun parse(type: String?): SuggestionType {
            // Null, unknown or empty input all reach else and yield TEXT.
            return when (type?.uppercase(Locale.getDefault())) {
                BUTTON.name -> BUTTON
                TEXT.name -> TEXT
                else -> TEXT
            }
        }
    }
}
