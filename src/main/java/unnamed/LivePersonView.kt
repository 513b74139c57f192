package unnamed

import androidx.fragment.app.Fragment
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector

/**
 * The LivePerson screen as its presenter sees it; it listens to the keyboard, and ignores its
 * changes unless it says otherwise.
 */
interface LivePersonView : SoftKeyboardDetector.SoftKeyboardListener {
    fun showFragment(fragment: Fragment)

    fun setState(loadingState: LivePersonState)

    fun finish()

    override fun onKeyboardShown(requested: Boolean) {
    }

    override fun onKeyboardHidden(requested: Boolean) {
    }

    override fun onKeyboardHeightChanged(height: Int) {
    }
}
