package unnamed

import android.view.View

/** The screen a web page's feedback snackbars hang from: the view they show over, if it has one. */
fun interface SnackBarHost {
    fun getSnackBarHolder(): Optional<View>
}
