package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.elrefen.messenger.R

/** The background of the assistant's main view. */
object ActivityBackground {

    @JvmStatic
    fun create(context: Context): Drawable? = ContextCompat.getDrawable(context, R.drawable.assistant_main_background)
}
