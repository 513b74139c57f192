package unnamed

import android.view.View

/** Hides the view and gives its space back to the layout. */
fun View.setGone() {
    visibility = View.GONE
}
