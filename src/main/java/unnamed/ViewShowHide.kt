package unnamed

import android.view.View

/** Hides the view, taking no space in the layout. */
fun View.gone() {
    visibility = View.GONE
}

/** Shows the view. */
fun View.visible() {
    visibility = View.VISIBLE
}
