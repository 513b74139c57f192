package unnamed

import android.content.Context
import com.elrefen.commons.log.Logger

/**
 * Opens the in-app log console on the given categories. This build carries no log console, so the
 * call only writes which categories were asked for.
 */
class OpenAppLogger(private val context: Context) {

    operator fun invoke(categories: List<LogCategory>) {
        Logger.info("OpenAppLogger", "No log console in ${context.packageName}; categories: $categories")
    }
}
