package unnamed

import android.graphics.drawable.Drawable

/**
 * Loads a sheet row's icon from its url (urlDark in dark mode, when given); null when the image
 * cannot be loaded.
 */
interface IconLoader {
    suspend fun load(url: String, urlDark: String?): Drawable?
}
