package unnamed

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

/** The background the assistant's cards are shown over: one plain light colour. */
object BackgroundFactory {
    @JvmStatic
    fun create(context: Context): Drawable = ColorDrawable(0xFFEEF1F5.toInt())
}
