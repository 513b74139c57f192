// Stand-in for Jetpack Compose's androidx.compose.ui.platform.AbstractComposeView: a FrameLayout
// whose Content() runs in a ViewComposition once the view is attached to a window; the views the
// content emits are its children.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ViewComposition

abstract class AbstractComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var composition: ViewComposition? = null
    private var uninstallStrategy: () -> Unit = ViewCompositionStrategy.DisposeOnDetachedFromWindow.installFor(this)

    @Composable
    abstract fun Content()

    fun setViewCompositionStrategy(strategy: ViewCompositionStrategy) {
        uninstallStrategy()
        uninstallStrategy = strategy.installFor(this)
    }

    /** Composes the content now; the view must be attached to a window. */
    fun createComposition() {
        check(isAttachedToWindow) { "createComposition requires the view to be attached to a window" }
        ensureComposition()
    }

    fun disposeComposition() {
        composition?.dispose()
        composition = null
    }

    /** As in Compose, content that fills the width takes all the width the host allows. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fillsWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST &&
            (0 until childCount).any { getChildAt(it).layoutParams.width == LayoutParams.MATCH_PARENT }
        val widthSpec = if (fillsWidth) MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY) else widthMeasureSpec
        super.onMeasure(widthSpec, heightMeasureSpec)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ensureComposition()
    }

    private fun ensureComposition() {
        if (composition != null) return
        val created = ViewComposition(this)
        composition = created
        val locals = hostLocals(context)
        created.setContent { created.withLocals(locals) { Content() } }
    }
}
