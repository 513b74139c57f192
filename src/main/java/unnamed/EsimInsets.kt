package unnamed

import android.view.View

/** Pads the view's top by the status bar's inset, so the eSIM top bar clears it. */
fun View.applyTopInset() {
    val start = paddingTop
    setOnApplyWindowInsetsListener { view, insets ->
        view.setPadding(view.paddingLeft, start + insets.systemWindowInsetTop, view.paddingRight, view.paddingBottom)
        insets
    }
}

/** Pads the view's bottom by the navigation bar's inset. */
fun View.applyBottomInset() {
    val start = paddingBottom
    setOnApplyWindowInsetsListener { view, insets ->
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, start + insets.systemWindowInsetBottom)
        insets
    }
}
