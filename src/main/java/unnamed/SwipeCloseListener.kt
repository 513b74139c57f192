package unnamed

import android.view.MotionEvent
import com.elrefen.assistant.ui.views.GestureListener
import com.elrefen.messenger.assistant.ui.view.AssistantMainActivity

/** The assistant screen's closer: a swipe down (or a tap) on it closes the assistant; scrolls and raw touches do nothing. */
class SwipeCloseListener(private val activity: AssistantMainActivity) : GestureListener.Listener {

    override fun onSwipeDown() {
        activity.closeAssistant()
    }

    override fun onScroll2() {
    }

    override fun onRawTouch(event: MotionEvent) {
    }
}
