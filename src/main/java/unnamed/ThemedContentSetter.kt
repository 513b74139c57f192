package unnamed

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.elrefen.ui.theme.NovumTheme

/**
 * Sets an activity's whole content to a composable drawn in the Novum theme, replacing any view
 * set before.
 */
class ThemedContentSetter {
    operator fun invoke(activity: Activity, content: @Composable () -> Unit) {
        val view = ComposeView(activity)
        view.setContent { NovumTheme(content) }
        activity.setContentView(view)
    }
}
