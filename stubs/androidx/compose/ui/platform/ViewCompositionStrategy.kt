// Stand-in for Jetpack Compose's androidx.compose.ui.platform.ViewCompositionStrategy: when a
// compose view disposes its composition.
package androidx.compose.ui.platform

import android.view.View

interface ViewCompositionStrategy {
    /** Installs the strategy on [view]; the returned function uninstalls it. */
    fun installFor(view: AbstractComposeView): () -> Unit

    object DisposeOnDetachedFromWindow : ViewCompositionStrategy {
        override fun installFor(view: AbstractComposeView): () -> Unit {
            val listener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    view.disposeComposition()
                }
            }
            view.addOnAttachStateChangeListener(listener)
            return { view.removeOnAttachStateChangeListener(listener) }
        }
    }
}
