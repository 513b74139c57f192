// Stand-in for Jetpack Compose's androidx.compose.ui.platform.ComposeView: an
// AbstractComposeView whose content is set from code.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val content = mutableStateOf<(@Composable () -> Unit)?>(null)

    @Composable
    override fun Content() {
        content.value?.invoke()
    }

    /** Sets the content; it composes when the view is attached, or at once if it already is. */
    fun setContent(content: @Composable () -> Unit) {
        this.content.value = content
        if (isAttachedToWindow) createComposition()
    }
}
