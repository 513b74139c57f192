/*
 * Wraps a DebugAction as a debug page row whose template builds a plain Button for it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import at.favre.lib.hood.interfaces.ViewTemplate

/**
 * Debug page row drawn as a button that runs its action.
 */
class DebugActionEntry(val action: DebugAction) : Resource<DebugAction> {

    override fun getValue(): DebugAction = action

    override fun tag(): String? = null

    /**
     * Priority and view type share VIEW_TYPE, 1 shl 14 = 16384.
     */
    override fun priority(): Int = VIEW_TYPE

    override fun cancel() {}

    override fun flow(): ViewTemplate<DebugAction> = object : ViewTemplate<DebugAction> {
        override fun viewType(): Int = VIEW_TYPE

        // Each view is built in code from the parent's context; no layout is inflated.
        override fun createView(inflater: LayoutInflater, parent: ViewGroup): View = Button(parent.context)

        // setOnClickListener replaces any earlier listener, so a reused button runs only the
        // action it was last given.
        override fun setContent(value: DebugAction, view: View) {
            (view as Button).text = value.label
            view.setOnClickListener { value.click() }
        }

        override fun decorateView(view: View, position: Int, styled: Boolean) {}
    }

    companion object {
        const val VIEW_TYPE = 1 shl 14
    }
}
