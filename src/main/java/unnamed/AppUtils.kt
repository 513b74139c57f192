/*
 * Holds static helpers reached through the companion object: a file path under the app's files
 * directory, a check against eight fixed action strings, a merge that builds up a list, and a
 * coroutine timeout wrapper. It also holds a shared instance and constant fields.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class AppUtils() {

    // The argument is ignored; only the instance below uses this constructor
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int) : this()

    companion object {
        @JvmField
        val disabledFlag = ConstantBoolean(false)

        @JvmField
        val EMPTY_ARRAY: Array<kotlinx.serialization.KSerializer<*>> = arrayOf()

        @JvmField
        val instance = AppUtils(0)

        @JvmStatic
        fun dataStoreFile(context: Context, fileName: String): File {
            // The path is built from the application context, so any Context gives the same
            // directory. For example, fileName "prefs" resolves to filesDir/datastore/prefs.
            return File(context.applicationContext.filesDir, "datastore/$fileName")
        }

        @JvmStatic
        fun isNavigationAction(value: String): Boolean {
            // Matching is exact and case-sensitive, so "Internal" returns false.
            return when (value) {
                "internal" -> true
                "external" -> true
                "external_renew_session" -> true
                "download" -> true
                "stay" -> true
                "browser" -> true
                "renew_session" -> true
                "error" -> true
                else -> false
            }
        }

        @JvmStatic
        fun appendToList(existingValue: Any?, newValue: Any?): Any? {
            // This builds up a multi-value slot. The first value is stored as is, the second turns
            // it into a list, and later values are appended to that list.
            return when (existingValue) {
                null -> newValue
                is ArrayList<*> -> {
                    (existingValue as ArrayList<Any?>).add(newValue)
                    existingValue
                }
                else -> ArrayList<Any?>(4).apply {
                    add(existingValue)
                    add(newValue)
                }
            }
        }

        @JvmStatic
        suspend fun <T> runWithTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? =
            // A zero or negative timeout returns null without ever running the block; only the
            // timeout of this call yields null, others propagate.
            withTimeoutOrNull(timeMillis, block)

    }
}
