// Stand-in for Jetpack Compose's androidx.compose.material.Icon: an ImageView. A vector icon has
// no art here and shows as a plain solid square in the tint colour.
package androidx.compose.material

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ViewEmitter

@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = Color.Black,
) {
    val view = ImageView(ViewEmitter.context)
    val side = (24 * view.resources.displayMetrics.density).toInt()
    view.setImageDrawable(ColorDrawable(tint.toArgb()).apply { setBounds(0, 0, side, side) })
    view.minimumWidth = side
    view.minimumHeight = side
    view.contentDescription = contentDescription
    ViewEmitter.leaf(modifier, view)
}
