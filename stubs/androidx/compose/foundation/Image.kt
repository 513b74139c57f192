// Stand-in for Jetpack Compose's androidx.compose.foundation.Image: an ImageView showing the
// painter, with the colour filter applied to it.
package androidx.compose.foundation

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toAndroidColorFilter
import androidx.compose.ui.node.ViewEmitter

@Composable
fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null,
) {
    val view = ImageView(ViewEmitter.context)
    painter.applyTo(view)
    view.contentDescription = contentDescription
    view.colorFilter = colorFilter?.toAndroidColorFilter()
    ViewEmitter.leaf(modifier, view)
}
