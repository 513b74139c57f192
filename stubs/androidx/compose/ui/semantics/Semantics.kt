// Stand-in for Jetpack Compose's semantics (androidx.compose.ui.semantics): the properties set in
// a semantics block become the view's content description and accessibility live region.
package androidx.compose.ui.semantics

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ViewModifierElement
import androidx.compose.ui.node.ViewTarget

class SemanticsPropertyKey<T> internal constructor(val name: String)

interface SemanticsPropertyReceiver {
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T)
}

object SemanticsProperties {
    val ContentDescription = SemanticsPropertyKey<List<String>>("ContentDescription")
    val LiveRegion = SemanticsPropertyKey<LiveRegionMode>("LiveRegion")
    /**
     * Stored in the values map but never read in this stub, unlike Compose, where it exposes test
     * tags to accessibility tooling as resource ids.
     */
    val TestTagsAsResourceId = SemanticsPropertyKey<Boolean>("TestTagsAsResourceId")
    /**
     * Stored but never applied to the view in this stub, unlike Compose, which reports it as the
     * accessibility node's collection info.
     */
    val CollectionInfo = SemanticsPropertyKey<CollectionInfo>("CollectionInfo")
    val Role = SemanticsPropertyKey<Role>("Role")
}

/** The kind of element a node is, told to accessibility services as the matching widget class. */
class Role private constructor(internal val className: String) {
    companion object {
        /**
         * Only Tab exists in this stub; Compose's Role also has Button, Checkbox, Switch,
         * RadioButton, Image and DropdownList.
         */
        val Tab = Role("android.widget.TabWidget")
    }
}

class CollectionInfo(val rowCount: Int, val columnCount: Int)

class LiveRegionMode private constructor(internal val viewMode: Int) {
    companion object {
        /**
         * Only Polite exists in this stub; Compose also offers Assertive.
         */
        val Polite = LiveRegionMode(View.ACCESSIBILITY_LIVE_REGION_POLITE)
    }
}

private fun unreadable(): Nothing = throw UnsupportedOperationException("A semantics property cannot be read back")

var SemanticsPropertyReceiver.contentDescription: String
    get() = unreadable()
    set(value) {
        set(SemanticsProperties.ContentDescription, listOf(value))
    }

var SemanticsPropertyReceiver.liveRegion: LiveRegionMode
    get() = unreadable()
    set(value) {
        set(SemanticsProperties.LiveRegion, value)
    }

var SemanticsPropertyReceiver.testTagsAsResourceId: Boolean
    get() = unreadable()
    set(value) {
        set(SemanticsProperties.TestTagsAsResourceId, value)
    }

var SemanticsPropertyReceiver.role: Role
    get() = unreadable()
    set(value) {
        set(SemanticsProperties.Role, value)
    }

private class SemanticsElement(
    private val mergeDescendants: Boolean,
    private val properties: SemanticsPropertyReceiver.() -> Unit,
) : ViewModifierElement() {
    override fun applyTo(target: ViewTarget) {
        val values = HashMap<SemanticsPropertyKey<*>, Any?>()
        object : SemanticsPropertyReceiver {
            override fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
                values[key] = value
            }
        }.properties()
        val view = target.view
        (values[SemanticsProperties.ContentDescription] as List<*>?)?.let { view.contentDescription = it.joinToString(", ") }
        (values[SemanticsProperties.LiveRegion] as LiveRegionMode?)?.let { view.accessibilityLiveRegion = it.viewMode }
        (values[SemanticsProperties.Role] as Role?)?.let { role ->
            view.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: android.view.accessibility.AccessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.className = role.className
                }
            }
        }
        // A merged node is read out as one element by screen readers.
        if (mergeDescendants) view.isScreenReaderFocusable = true
    }
}

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    this then SemanticsElement(mergeDescendants, properties)
