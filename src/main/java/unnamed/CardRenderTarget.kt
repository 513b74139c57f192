package unnamed

import android.view.View

/** Where the adaptive card viewer puts a rendered card. */
interface CardRenderTarget {
    fun insertView(view: View)

    fun clearAllViews()
}
