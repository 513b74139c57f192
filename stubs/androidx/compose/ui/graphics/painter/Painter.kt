// Stand-in for Jetpack Compose's androidx.compose.ui.graphics.painter.Painter: what an image
// composable draws, given to an ImageView.
package androidx.compose.ui.graphics.painter

import android.widget.ImageView

abstract class Painter {
    internal abstract fun applyTo(view: ImageView)
}
