// Stand-in for Jetpack Compose's resource readers (androidx.compose.ui.res): strings from the
// host context, and a painter that shows a drawable resource in an ImageView.
package androidx.compose.ui.res

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

@Composable
fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)

private class ResourcePainter(private val id: Int) : Painter() {
    override fun applyTo(view: ImageView) {
        view.setImageResource(id)
    }
}

@Composable
fun painterResource(id: Int): Painter = ResourcePainter(id)
