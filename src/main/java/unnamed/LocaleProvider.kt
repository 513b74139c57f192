package unnamed

import java.util.Locale

/** The locale the assistant speaks its answers in: the app's current one. */
class LocaleProvider(private val currentLocale: CurrentLocale) {
    fun get(): Locale = currentLocale.lingver.locale
}
