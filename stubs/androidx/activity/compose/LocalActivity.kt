// Stand-in for androidx.activity.compose.LocalActivity (activity-compose): the activity hosting
// the composition, found by unwrapping the host view's context; null when none hosts it.
package androidx.activity.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ViewComposition
import androidx.compose.runtime.staticCompositionLocalOf

val LocalActivity: ProvidableCompositionLocal<Activity?> =
    staticCompositionLocalOf { findActivity(ViewComposition.require().root.context) }

private tailrec fun findActivity(context: Context): Activity? = when (context) {
    is Activity -> context
    is ContextWrapper -> findActivity(context.baseContext)
    else -> null
}
