/*
 * Holds two function objects. One logs an API error payload at info level under a fixed tag, after
 * formatting it with ApiErrorFormatter. The other capitalizes only the first character of a string
 * and leaves the rest untouched.
 */
package unnamed

import com.elrefen.commons.log.Logger
import java.util.Locale

internal object ExploreDetailErrorLogger : (ErrorPayload) -> Unit {
    override fun invoke(error: ErrorPayload): Unit {
        Logger.info(
            "ExploreDetailApiClient",
            "Error getting Explore detail: " + ApiErrorFormatter.format(
                error
            )
        )
    }
}

internal object FirstLetterCapitalizer : (String) -> String {
    override fun invoke(value: String): String {
        // An empty string skips all of this and is returned as is.
        if (value.length > 0) {
            val builder: StringBuilder = StringBuilder()
            val firstChar: Char = value[0]
            var capitalized: String
            // Uppercase letters, digits and symbols at the start are kept unchanged.
            if (Character.isLowerCase(
                    firstChar
                )
            ) {
                val locale: Locale = Locale.getDefault()
                capitalized =
                    firstChar.toString().uppercase(locale)
                // Some letters uppercase to several characters, e.g. 'ß' gives "SS", which becomes
                // "Ss" after the tail is lowered. The one excepted character keeps its full locale
                // uppercase.
                if (capitalized.length > 1) {
                    if (firstChar != '\u0149') {
                        val head: Char = capitalized[0]
                        val tail: String = capitalized.substring(1)
                        val lowerTail: String =
                            tail.lowercase(Locale.ROOT)
                        capitalized = head.toString() + lowerTail
                    }
                } else {
                    val rootUpper: String =
                        firstChar.toString().uppercase(Locale.ROOT)
                    // When the locale and root uppercase agree, title case is used instead, which
                    // differs for letters like 'ǆ', giving 'ǅ'. A locale-specific result, such as
                    // Turkish 'i' to 'İ', is kept.
                    if (capitalized == rootUpper) {
                        capitalized = Character.toTitleCase(
                            firstChar
                        ).toString()
                    }
                }
            } else {
                capitalized = firstChar.toString()
            }

            // Only the first character changes, e.g. "hELLO" becomes "HELLO".
            return builder.append(capitalized)
                .append(value.substring(1))
                .toString()
        }

        return value
    }
}
