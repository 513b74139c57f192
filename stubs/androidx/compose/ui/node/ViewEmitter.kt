// Stand-in for Jetpack Compose's layout nodes (androidx.compose.ui.node): each composable that
// draws something emits a plain Android view into the running composition's current parent, with
// its modifier chain applied to the view and its layout params.
package androidx.compose.ui.node

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.compose.runtime.ViewComposition
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt

/** What modifier elements set on the emitted view and on its place in the parent. */
class ViewTarget internal constructor(val view: View) {
    val density: Float = view.resources.displayMetrics.density
    var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    var weight: Float = 0f
    var gravity: Int = -1
    /** Set by a scroll modifier: the view is put in a ScrollView that this configures. */
    var scrollContainer: ((ScrollView) -> Unit)? = null

    fun px(dp: Dp): Int = (dp.value * density).roundToInt()

    fun addPadding(start: Dp, top: Dp, end: Dp, bottom: Dp) {
        view.setPaddingRelative(
            view.paddingStart + px(start),
            view.paddingTop + px(top),
            view.paddingEnd + px(end),
            view.paddingBottom + px(bottom),
        )
    }
}

/** A modifier element that sets something on the emitted view. */
abstract class ViewModifierElement : Modifier.Element {
    abstract fun applyTo(target: ViewTarget)
}

internal object ViewEmitter {
    private val childGravity = java.util.WeakHashMap<ViewGroup, Int>()

    val context: Context get() = ViewComposition.require().root.context

    /** Adds [view] to the current parent with [modifier] applied. */
    fun <V : View> leaf(modifier: Modifier, view: V): V {
        place(view, modifier)
        return view
    }

    /** Adds [group] to the current parent and emits [content] into it. */
    fun <G : ViewGroup> group(modifier: Modifier, group: G, contentGravity: Int = -1, content: () -> Unit): G {
        if (contentGravity != -1) childGravity[group] = contentGravity
        place(group, modifier)
        ViewComposition.require().inside(group, content)
        return group
    }

    private fun place(view: View, modifier: Modifier) {
        val composition = ViewComposition.require()
        val parent = composition.parent
        val target = ViewTarget(view)
        modifier.foldIn(Unit) { _, element ->
            if (element is ViewModifierElement) element.applyTo(target)
        }
        var child: View = view
        target.scrollContainer?.let { configure ->
            child = ScrollView(view.context).apply {
                addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                configure(this)
            }
        }
        val gravity = if (target.gravity != -1) target.gravity else childGravity[parent] ?: -1
        val params: ViewGroup.LayoutParams = if (parent is LinearLayout) {
            val vertical = parent.orientation == LinearLayout.VERTICAL
            val w = if (target.weight > 0f && !vertical) 0 else target.width
            val h = if (target.weight > 0f && vertical) 0 else target.height
            LinearLayout.LayoutParams(w, h, target.weight).also { it.gravity = gravity }
        } else {
            FrameLayout.LayoutParams(target.width, target.height, gravity)
        }
        parent.addView(child, params)
    }
}
