/*
 * Wraps one of several targets chosen by the constructor, with kind recording which: 0 a
 * MoshiJson, 1 an empty depth-sorted set of LayoutNodes, 2 a NavBarController, 3 a
 * WrappedProvider. The TopBarListener methods that touch the controller cast target to
 * NavBarController without checking kind, so they work only on instances built from a controller;
 * on others they throw ClassCastException. Likewise addLayoutNode and removeLayoutNode need the
 * no-argument constructor. toString shows the set's contents for kind 1 and the default text
 * otherwise.
 */
package unnamed

import android.graphics.Typeface
import android.os.Build
import android.view.accessibility.AccessibilityEvent

import androidx.annotation.ColorInt
import androidx.compose.ui.node.LayoutNode
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.elrefen.commons.log.Logger
import com.elrefen.messenger.bottomnavbar.domain.TabId
import com.elrefen.messenger.ui.activity.BlockableAppBarLayoutBehavior
import com.elrefen.ui.common.component.topbar.ColorVariant

class ProviderWrapper2 : TopBarListener {
    // Tells which role this instance plays and so what [target] holds
    val kind: Int
    /**
     * Fixed at construction; its runtime type is what every cast below depends on.
     */
    val target: Any

    constructor(controller: NavBarController) {
        kind = 2
        target = controller
    }

    override fun setBackgroundColor(@ColorInt color: Int) {
        with(target as NavBarController) {
            backgroundView.setBackgroundColor(color)
            collapsingToolbar.setBackgroundColor(color)
        }
    }
    /**
     * The expanded title is always stored but shown only while the title is not overridden;
     * setTitle does the converse, so titleOverridden picks which of the two strings the collapsing
     * toolbar displays.
     */
    override fun setExpandedTitle(expandedTitle: String) {
        with(target as NavBarController) {
            this.expandedTitle = expandedTitle
            if (!titleOverridden) {
                collapsingToolbar.title = expandedTitle
            }
        }
    }
    override fun getBackgroundAttr(): Int = R.attr.topBarBackground
    override fun setColorVariant(colorVariant: ColorVariant) {
        with(target as NavBarController) {
            // Theme attributes are resolved to concrete colors; the text color goes to both the
            // collapsed and expanded title states.
            val textColor = activity.resolve(colorVariant.toAttrTextColorRes())
            collapsingToolbar.setCollapsedTitleTextColor(textColor)
            collapsingToolbar.setExpandedTitleColor(textColor)
            val iconColor = activity.resolve(colorVariant.toAttrIconColorRes())
            // With no navigation icon the tint is skipped.
            toolbar.navigationIcon?.setTint(iconColor)
            actionsController.applyOverrideColor(iconColor)
            activity.setColor(iconColor)
        }
    }
    /**
     * Pushes the id, marks the tab as shown, collapses the bar without animation and blocks
     * scrolling so it stays collapsed; the bar's layout params must be CoordinatorLayout params
     * with a BlockableAppBarLayoutBehavior, or the casts throw.
     */
    override fun showTopBar(topBarId: String) {
        with(target as NavBarController) {
            pushTopBar(topBarId)
            tabBehaviors[TabId(topBarId)] = true
            appBarLayout.setExpanded(false, false)
            ((appBarLayout.layoutParams as CoordinatorLayout.LayoutParams)
                .behavior as BlockableAppBarLayoutBehavior)
                .scrollingEnabled = false
        }
    }
    override fun setTitle(title: String) {
        with(target as NavBarController) {
            this.title = title
            if (titleOverridden) {
                collapsingToolbar.title = title
            }
        }
    }
    override fun onSecondaryEvent(keyCode: Int, event: String) {}
    override fun getTitleColor(): Int? = null
    /**
     * Undoes showTopBar's bookkeeping and re-enables scrolling, but does not expand the bar again.
     */
    override fun hideTopBar(topBarId: String) {
        with(target as NavBarController) {
            popTopBar(topBarId)
            tabBehaviors[TabId(topBarId)] = false
            ((appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as BlockableAppBarLayoutBehavior)
                .scrollingEnabled = true
        }
    }
    /**
     * Returns true only when the toolbar has a focusable view, after sending it an accessibility
     * focus event.
     */
    override fun requestFocus(): Boolean {
        val precondition = target as NavBarController
        val firstChildWithFocus = findFirstFocusable(precondition.toolbar)
        if (firstChildWithFocus != null) {
            Logger.verbose(
                "NavBarController",
                "Element to focus: $firstChildWithFocus",
            )
            firstChildWithFocus.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            return true
        }
        return false
    }
    override fun setTitleStyle(tabId: String) {
        with(target as NavBarController) {
            val titleLayout = collapsingToolbar
            val toolbarView = toolbar
            val tabs = (tabsHolder.componentSource as UserSession)
            val config = tabs.getTab(tabId)?.getTopNavBar()

            // A missing tab, missing config or any size other than SMALL gets the large style.
            val style = when (config?.expandedTitleSize) {
                ExpandedTitleSize.SMALL -> NavBarController.smallTitleStyle
                else -> NavBarController.largeTitleStyle
            }

            // style.first is a style resource and the other two are attribute ids; their positions
            // in attrs, 0 and 1, are the indexes read from the typed array.
            val attrs = intArrayOf(style.second, style.third)
            toolbarView.context.obtainStyledAttributes(style.first, attrs).apply {
                try {
                    val fontRes = getResourceId(attrs.indexOf(style.second), 0)
                    val weight = getInt(attrs.indexOf(style.third), 0)
                    // A font id of 0 means the style sets no font, and then neither the text
                    // appearance nor the typeface changes.
                    if (fontRes != 0) {
                        val family = toolbarView.context.load(fontRes)
                        val finalTypeface =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && weight > 0) {
                                Typeface.create(family, weight, false)
                            } else {
                                Typeface.create(family, weight)
                            }
                        titleLayout.setExpandedTitleTextAppearance(style.first)
                        titleLayout.setExpandedTitleTypeface(finalTypeface)
                    }
                } finally {
                    // Recycling in finally returns the typed array even if loading the font
                    // throws.
                    recycle()
                }
            }
        }
    }
    override fun onReset() {}
    override fun clearFocus() {
        AccessibilityUtils.clearFocus((target as NavBarController).toolbar)
    }
    override fun setPrimaryActions(actions: List<Action>) {
        with((target as NavBarController).actionsController) {
            // Nothing happens while the layout is null; primary and secondary actions each keep
            // their own cache.
            primaryActionsLayout?.let { updateActions(it, actions, primaryCache) }
        }
    }
    override fun setSubtitle(subtitle: String) {
        // Not supported
    }
    override fun setSecondaryActions(actions: List<Action>) {
        with((target as NavBarController).actionsController) {
            secondaryActionsLayout?.let { updateActions(it, actions, secondaryCache) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun addLayoutNode(node: LayoutNode) {
        // Only attached nodes may enter the set; an unattached one goes to illegalState first.
        if (!node.isAttached) {
            illegalState("DepthSortedSet.add called on an unattached node")
        }
        (target as DepthSortedSet<LayoutNode>).add(node)
    }

    @Suppress("UNCHECKED_CAST")
    fun removeLayoutNode(node: LayoutNode): Boolean {
        if (!node.isAttached) {
            illegalState("DepthSortedSet.remove called on an unattached node")
        }
        // True only if the node was in the set.
        return (target as DepthSortedSet<LayoutNode>).remove(node)
    }

    override fun toString(): String = when (kind) {
        1 -> (target as DepthSortedSet<*>).toString()
        else -> super.toString()
    }

    constructor(provider: WrappedProvider, config: ProviderConfig) {
        kind = 3
        target = provider
    }

    constructor(moshiJson: MoshiJson) {
        kind = 0
        target = moshiJson
    }

    /**
     * The set starts empty and is ordered by NodeDepthComparator.
     */
    constructor() {
        kind = 1
        target = DepthSortedSet<LayoutNode>(NodeDepthComparator)
    }
}
