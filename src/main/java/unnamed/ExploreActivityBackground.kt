package unnamed

import android.content.Context
import android.graphics.drawable.Drawable

/** The background of the app's screens: the window background of the context's theme. */
fun getCustomActivityBackgroundDrawable(context: Context): Drawable? {
    val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.windowBackground))
    return try {
        attributes.getDrawable(0)
    } finally {
        attributes.recycle()
    }
}
