package unnamed

/**
 * A screen part that can take the back press first: onBackPressed returns true when it consumed
 * the press, false to let the host handle it.
 */
interface OnBackPressedHandler {
    fun onBackPressed(): Boolean
}
