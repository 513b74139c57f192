/*
 * Binds a debug row: a label showing the name and the action's current result, beside a switch
 * that mirrors isOn. The action is invoked afresh on every tag(), bind and toggle, never cached.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import at.favre.lib.hood.interfaces.ViewTemplate

/**
 * Debug page row with a name, the current text of the click's action and an on/off switch.
 * Tapping the switch runs the click, which runs the action and flips its state.
 */
class TogglePage(
    val name: CharSequence,
    val click: ToggleAction,
    var isOn: Boolean,
) : Resource<CharSequence> {

    override fun getValue(): CharSequence = name

    override fun tag(): String = "$name: ${click.action.invoke()}"

    override fun priority(): Int = VIEW_TYPE

    override fun cancel() {}

    override fun flow(): ViewTemplate<CharSequence> = object : ViewTemplate<CharSequence> {
        override fun viewType(): Int = VIEW_TYPE

        override fun createView(inflater: LayoutInflater, parent: ViewGroup): View =
            LinearLayout(parent.context).apply {
                orientation = LinearLayout.HORIZONTAL
                // Zero width with weight 1 lets the label take all the width the switch leaves.
                addView(TextView(parent.context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(Switch(parent.context))
            }

        override fun setContent(value: CharSequence, view: View) {
            val layout = view as LinearLayout
            (layout.getChildAt(0) as TextView).text = "$value\n${click.action.invoke()}"
            (layout.getChildAt(1) as Switch).apply {
                // Clearing the listener first keeps the isChecked assignment below from firing the
                // old listener and running the click on a mere rebind.
                setOnCheckedChangeListener(null)
                isChecked = isOn
                setOnCheckedChangeListener { _, checked ->
                    isOn = checked
                    // isOn is set before the click runs, and the label is re-read after it, so the
                    // label shows the action's result once the click has acted.
                    click.invoke()
                    (layout.getChildAt(0) as TextView).text = "$value\n${click.action.invoke()}"
                }
            }
        }

        override fun decorateView(view: View, position: Int, styled: Boolean) {}
    }

    companion object {
        const val VIEW_TYPE = 1 shl 27
    }
}
