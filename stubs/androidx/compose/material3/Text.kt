// Stand-in for Jetpack Compose's androidx.compose.material3.Text: a TextView.
package androidx.compose.material3

import android.util.TypedValue
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.ViewEmitter
import androidx.compose.ui.text.TextStyle

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = TextStyle.Default,
) {
    val view = TextView(ViewEmitter.context)
    view.text = text
    // If both are unspecified, the TextView keeps its default colour; Compose would use
    // LocalContentColor.
    val textColor = if (color.isSpecified) color else style.color
    if (textColor.isSpecified) view.setTextColor(textColor.toArgb())
    if (style.fontSize.isSpecified) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize.value)
    ViewEmitter.leaf(modifier, view)
}
