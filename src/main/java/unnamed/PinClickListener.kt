/*
 * Routes clicks on a PIN entry screen, with each listener instance carrying one integer action
 * code that picks its behaviour. The behaviours are showing a secure-session tooltip popover,
 * forwarding a state action, confirming a forgotten PIN, entering digits, reporting an unlock, and
 * deleting the last digit. Each click reads the activity or view model from `target` at that
 * moment. When the needed one is null, the click does nothing. Digit and delete actions go through
 * the activity, which changes the pin input and, for delete, also the view model's digit counter.
 */
package unnamed

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lordalin.mistica.feedback.popover.PopOverData
import com.lordalin.mistica.feedback.popover.PopOverView
import java.util.LinkedHashMap

/**
 * `target` supplies the activity and view model at click time, and `action` picks the branch;
 * codes with no branch, such as 3, are ignored.
 */
class PinClickListener(
  @JvmField val target: PinHost,
  @JvmField val action: Int
) : View.OnClickListener {

  override fun onClick(v: View) {
    when (action) {
      1 -> {
        val activity = target.activity
        if (activity != null) {
          val current = activity.popover
          // A popover counts as showing when `activity.popover` exists and its `c` is non-null. A
          // tooltip is only built when the flag is on and none is showing, so repeated taps do not
          // stack popovers.
          val isShowing = current != null && current.c != null
          if (activity.viewModel.tooltipEnabled.get() && !isShowing) {
            val controller = activity.popoverController
            val anchor = activity.binding.tooltipAnchor
            val existing = controller.popover
            // The first tap creates the controller's popover for the anchor. Later taps reuse it,
            // reset `d`, and point `b` at the current anchor.
            if (existing == null) {
              controller.popover = com.lordalin.mistica.feedback.popover.b(controller.context, anchor)
            } else {
              if (existing.c != null) {
                com.lordalin.mistica.feedback.popover.b.b(existing)
              }
              existing.d = existing.a()
              existing.b = anchor
            }
            val popover = controller.popover!!
            val context = popover.a
            // Title and description are set one after the other, and each call takes the value the
            // previous call stored in `d`.
            popover.d = PopOverData.a(
              popover.d, null,
              context.getString(stringResIds.secure_session_tooltip_title), 2045
            )
            popover.d = PopOverData.a(
              popover.d,
              context.getString(stringResIds.secure_session_tooltip_description), null, 2046
            )
            // A full-size container (`-1` is `MATCH_PARENT`) is added to the window's decor view,
            // so the popover is laid out over the whole screen rather than inside the activity
            // layout.
            val root = activity.window.decorView as ViewGroup
            val anchorView = popover.b
            val shown = popover.c
            if (shown != null) {
              // Drop the container of the previously shown popover
              val wrapper = shown.parent as View
              (wrapper.parent as? ViewGroup)?.removeView(wrapper)
            }
            val container = PopoverContainer(anchorView!!.context)
            container.layoutParams = ViewGroup.LayoutParams(-1, -1)
            root.addView(container)
            // Clipping is turned off so the popover view may draw outside the container's bounds.
            container.clipChildren = false
            container.clipToPadding = false
            val data = popover.d!!
            val view = PopOverView(container.context)
            view.l = PopOverView.a.AUTO
            view.layoutParams = RelativeLayout.LayoutParams(-2, -2)
            // The view inflates its layout into itself and stores its child views before `b`
            // receives the data and anchor.
            LayoutInflater.from(view.context).inflate(layoutResIds.popover_view, view, true)
            view.a = view.findViewById<ViewGroup>(viewResIds.popover_content)
            view.d = view.findViewById<View>(viewResIds.popover_pointer_up)
            view.g = view.findViewById<TextView>(viewResIds.popover_title)
            view.h = view.findViewById<ImageView>(viewResIds.popover_image)
            view.i = view.findViewById<TextView>(viewResIds.popover_subtitle)
            view.j = view.findViewById<View>(viewResIds.popover_pointer_down)
            view.k = view.findViewById<ImageView>(viewResIds.close_button)
            // The view acts as its own click listener and pre-draw listener.
            view.setOnClickListener(view)
            view.viewTreeObserver.addOnPreDrawListener(view)
            view.b(data, anchorView)
            container.addView(view)
            popover.c = view
            view.visibility = anchorView.visibility
            view.setToolTipListener(com.lordalin.mistica.feedback.popover.a(popover))
            // Storing it on the activity makes the showing check above see it on the next tap.
            activity.popover = popover
          }
        }
      }

      2 -> {
        target.viewModel?.handleStateAction()
      }

      4 -> {
        val viewModel = target.viewModel
        if (viewModel != null) {
          val tracker = viewModel.tracker
          val label = viewModel.stringProvider.getString(stringResIds.secure_session_forgot_pin_updated)
          // The label is a localized string, so the tracked value follows the device language.
          tracker.dispatcher.dispatch(AnalyticsEvents.event("user_interaction", EventLabelParams(label, 2)))
          val dialog = viewModel.dialogFactory.create(stringResIds.secure_session_forgot_pin_alert_description)
          dialog.setTitle(stringResIds.secure_session_forgot_pin_dialog_title)
          // The cancel and continue buttons each get a listener that holds the view model.
          dialog.setNegativeButton(stringResIds.secure_session_dialog_cancel, ForgotPinCancelListener(viewModel))
          dialog.setPositiveButton(stringResIds.secure_session_forgot_pin_dialog_continue, ForgotPinContinueListener(viewModel))
          dialog.show()
        }
      }

      // Actions 5 to 13 enter digits 1 to 9, and action 15 enters 0.
      5 -> {
        target.activity?.onDigitPressed(1)
      }

      6 -> {
        target.activity?.onDigitPressed(2)
      }

      7 -> {
        target.activity?.onDigitPressed(3)
      }

      8 -> {
        target.activity?.onDigitPressed(4)
      }

      9 -> {
        target.activity?.onDigitPressed(5)
      }

      10 -> {
        target.activity?.onDigitPressed(6)
      }

      11 -> {
        target.activity?.onDigitPressed(7)
      }

      12 -> {
        target.activity?.onDigitPressed(8)
      }

      13 -> {
        target.activity?.onDigitPressed(9)
      }

      14 -> {
        val viewModel = target.viewModel
        if (viewModel != null) {
          val dispatcher = viewModel.tracker.dispatcher
          val params = LinkedHashMap<String, Any>()
          val event = AnalyticsEvent("user_interaction", params)
          // After the builder configures the event, `content_category` and `content_group` are set
          // to `not_apply` only if it left them unset.
          AnalyticsEventBuilder(event).configure(UnlockEventParams())
          if (params["content_category"] == null) {
            params["content_category"] = "not_apply"
          }
          if (params["content_group"] == null) {
            params["content_group"] = "not_apply"
          }
          dispatcher.dispatch(event)
          // An unlock result is reported with an empty string alongside it.
          viewModel.resultListener.onResult(PinResult.UNLOCK, "")
        }
      }

      15 -> {
        target.activity?.onDigitPressed(0)
      }

      16 -> {
        target.activity?.let {
          // The delete is announced to accessibility only when the input holds digits, but the key
          // event below is sent either way.
          if (it.binding.pinInput.code.isNotEmpty()) {
            it.binding.pinInput.announceForAccessibility(
              it.getString(
                stringResIds.delete_button_action
              )
            )
          }
          // Deletion goes through the input's key handling by simulating a DEL key-down.
          it.binding.pinInput.onKeyDown(
            KeyEvent.KEYCODE_DEL,
            KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
          )
          val viewModel = it.viewModel
          // Deleting resets the content description and clears any error shown.
          viewModel.contentDescription.set(viewModel.stringProvider.getString(stringResIds.pin_input_content_description))
          viewModel.errorMessage.set(null)
          // The counter is decremented under its lock and floored at zero. For example, a count of
          // 3 becomes 2, while a count of 0 stays 0.
          val counter = viewModel.digitCounter
          val lock = counter.lock
          lock.lock()
          try {
            val count = counter.count
            if (count > 0) {
              counter.count = count - 1
            }
          } finally {
            lock.unlock()
          }
        }
      }

      else -> {
      }
    }
  }
}
