package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * Runs an action against the activity currently in front.
 */
fun interface ActivityActionDispatcher {
    fun dispatch(action: (FragmentActivity) -> Unit)
}
