package unnamed

import android.view.View

/** Ids for views built in code (the card renderer's views, which its layout rules name). */
object ViewIdHelper {
    object Generator {
        fun generateViewId(): Int = View.generateViewId()
    }
}
