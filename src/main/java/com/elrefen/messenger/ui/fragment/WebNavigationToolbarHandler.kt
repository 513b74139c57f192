/*
 * Applies a WebUIConfiguration and an optional ToolbarState to the host's action bar and a
 * ToolbarViewAdapter. setConfiguration skips a repeated pair and otherwise calls updateToolbar,
 * which draws only while isAttached is true and an action bar is present. The effective
 * showToolbar flag picks one of two branches. One fills in the home indicator, background,
 * actions, title, emoji and subtitle, taking unset values from defaultToolbarState. The other
 * shows a navigation button on a transparent background. viewAdapter must be assigned before an
 * attached update, and results reach the host through the optional callback properties.
 */
package com.elrefen.messenger.ui.fragment

import android.graphics.Color
import androidx.fragment.app.Fragment
import com.elrefen.ui.common.component.topbar.BackgroundColor
import com.elrefen.ui.common.component.topbar.TopNavBarAction
import com.elrefen.web.ui.WebUIConfiguration
import unnamed.ActionBarProvider
import unnamed.StringResourceIds
import unnamed.BaseActivity
import unnamed.DarkModeChecker
import unnamed.DrawableIds6
import unnamed.ResourceProvider
import com.elrefen.messenger.R
import unnamed.ThemeAttrs
import unnamed.ToolbarViewAdapter
import unnamed.ToolbarState

/**
 * Keeps the main toolbar in sync with the web UI configuration and the web toolbar state.
 */
class WebNavigationToolbarHandler(
    val fragment: Fragment,
    val actionBarProvider: ActionBarProvider,
    private val resourceProvider: ResourceProvider,
    private val darkModeEnabled: DarkModeChecker
) {

    /**
     * Stored after every non-duplicate setConfiguration call, whether or not updateToolbar drew
     * anything.
     */
    var lastWebUIConfiguration: WebUIConfiguration? = null
        private set
    /**
     * Paired with lastWebUIConfiguration; null is a valid value, so a null state repeated with the
     * same configuration is also skipped.
     */
    var lastToolbarState: ToolbarState? = null
        private set

    /**
     * Fallback for colour variant, background colour and both action lists when the current state
     * leaves them null; titles never fall back to it.
     */
    var defaultToolbarState: ToolbarState? = null
    /**
     * Must be assigned before an attached update reaches either branch; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewAdapter: ToolbarViewAdapter

    var isAttached: Boolean = false

    /**
     * Invoked when an update renders the toolbar with a transparent background.
     */
    var onNavigateUpCallback: (() -> Unit)? = null
    /**
     * Invoked when an update renders the full toolbar.
     */
    var onCloseCallback: (() -> Unit)? = null
    /**
     * Invoked after each full toolbar update with the resolved dark mode flag.
     */
    var onDarkModeChangedListener: ((Boolean) -> Unit)? = null
    /**
     * Turns the screen's pull-to-refresh on or off, when the host gave one.
     */
    var setRefreshEnabled: ((Boolean) -> Unit)? = null

    /**
     * Both arguments are compared with equals. Because the fields are assigned only after
     * updateToolbar returns, an update that throws leaves the previous pair stored.
     */
    fun setConfiguration(configuration: WebUIConfiguration, toolbarState: ToolbarState?) {
        if (lastToolbarState == toolbarState && lastWebUIConfiguration == configuration) {
            return
        }
        updateToolbar(configuration, toolbarState)
        lastWebUIConfiguration = configuration
        lastToolbarState = toolbarState
    }

    internal fun updateToolbar(configuration: WebUIConfiguration, toolbarState: ToolbarState?) {
        if (isAttached) {
            actionBarProvider.getActionBar(fragment.activity).ifPresent { actionBar ->
                val useCloseAction = toolbarState?.showToolbar ?: configuration.showToolbar
                // True when the state's showToolbar is true, or the configuration's when there is
                // no state; a state with false overrides a configuration with true.
                if (useCloseAction) {
                    onCloseCallback?.invoke()

                    val defaultToolbarState = defaultToolbarState

                    // The state's variant wins over the default state's; when both are null the
                    // adapter's default icon colour is used and setColorVariant is skipped.
                    val closeButtonVariant = toolbarState?.colorVariant ?: defaultToolbarState?.colorVariant

                    val shouldShowCloseButton = shouldShowCloseButton(configuration, toolbarState)
                    if (shouldShowCloseButton) {
                        // A host activity that is not a BaseActivity throws ClassCastException
                        // here.
                        val baseActivity = fragment.activity as BaseActivity
                        val iconColorRes = if (closeButtonVariant != null) {
                            closeButtonVariant.toAttrIconColorRes()
                        } else {
                            viewAdapter.getDefaultIconColorRes()
                        }
                        baseActivity.setHomeIndicator(configuration.useCloseIcon, iconColorRes)
                        baseActivity.useDefaultHomeIndicator = false
                        // useCloseIcon is nullable: only an explicit true picks the close
                        // description, and null or false picks the up description.
                        val stringRes =
                            if (configuration.useCloseIcon == true) R.string.generic_close else StringResourceIds.abc_action_bar_up_description

                        actionBar.setHomeActionContentDescription(stringRes)
                    } else {
                        actionBar.setDisplayHomeAsUpEnabled(false)
                        actionBar.setHomeButtonEnabled(false)
                    }

                    // The state's colour wins, then the default state's. In dark mode the dark hex
                    // is used, falling back to the light one. Any null along this chain falls back
                    // to the theme's default background attribute. For example, with dark mode on,
                    // a null darkColorHex and a lightColorHex of "#FFFFFF", the result is white. A
                    // malformed hex makes Color.parseColor throw.
                    val backgroundColor: BackgroundColor? =
                        toolbarState?.backgroundColor ?: defaultToolbarState?.backgroundColor
                    viewAdapter.setBackgroundColor(
                        backgroundColor?.let { bgColor ->
                            val hexColor = if (darkModeEnabled.isEnabled()) {
                                bgColor.darkColorHex ?: bgColor.lightColorHex
                            } else {
                                bgColor.lightColorHex
                            }
                            hexColor?.let { it ->
                                Color.parseColor(it)
                            }
                        } ?: ThemeAttrs.resolveColor(viewAdapter.getDefaultBackgroundAttr(), fragment.requireActivity())
                    )
                    closeButtonVariant?.let {
                        viewAdapter.setColorVariant(it)
                    }
                    /*
                      If the toolbar state doesn't override an action list, the default
                      state's one is used. If the close button is shown, no left actions
                      are displayed.
                     */
                    val leftActions =
                        toolbarState?.leftActions ?: defaultToolbarState?.leftActions
                    val rightActions =
                        toolbarState?.rightActions ?: defaultToolbarState?.rightActions
                    // Both lists are tagged with this group before being handed over; a null
                    // actionGroup sets each action's group to null.
                    val currentGroup = configuration.actionGroup
                    if (shouldShowCloseButton) {
                        viewAdapter.setLeftActions(null)
                    } else {
                        viewAdapter.setLeftActions(leftActions?.tagActionsWithGroup(currentGroup))
                    }
                    viewAdapter.setRightActions(rightActions?.tagActionsWithGroup(currentGroup))

                    // Order: explicit title, then default title, then the state's browser URL as a
                    // fallback title unless fallbacks are hidden.
                    val defaultTitle = configuration.title
                        ?: configuration.defaultTitle
                        ?: if (!configuration.hideFallbackTitle) toolbarState?.browserUrl else null

                    // Takes the first non-null of the state's title, currentTitle, headerTitle and
                    // browserTitle, then defaultTitle, then "". For example, a state with only
                    // browserTitle "Docs" and a configuration title "Home" yields "Docs".
                    var title = toolbarState?.title
                        ?: toolbarState?.currentTitle
                        ?: toolbarState?.headerTitle
                        ?: toolbarState?.browserTitle
                        ?: defaultTitle
                        ?: ""

                    // setTitle gets the resolved title; displayTitle, when set, replaces only the
                    // text checked for blankness and passed to showTitle.
                    viewAdapter.setTitle(title)
                    title = toolbarState?.displayTitle ?: title
                    val emoji = configuration.emoji
                    // A blank title with an emoji shows the emoji alone; a blank title without one
                    // calls neither show method.
                    if (!title.isBlank()) {
                        emoji?.let { viewAdapter.setTitleEmoji(it) }
                        viewAdapter.showTitle(title)
                    } else if (emoji != null) {
                        viewAdapter.showEmoji(emoji)
                    }

                    if (configuration.showSubtitle) {
                        viewAdapter.setSubtitle(toolbarState?.subtitle ?: "")
                    } else {
                        viewAdapter.setSubtitle("")
                    }
                    onDarkModeChangedListener?.let {
                        it(toolbarState?.darkMode ?: configuration.darkMode)
                    }
                } else {
                    // Picks the close or back icon by the same useCloseIcon rule as the content
                    // description in the full branch, but draws it through the adapter.
                    if (shouldShowCloseButton(configuration, toolbarState)) {
                        val iconResId: Int
                        val contentDescriptionResId: Int
                        if (configuration.useCloseIcon == true) {
                            iconResId = DrawableIds6.icn_cross_oval
                            contentDescriptionResId = R.string.generic_close
                        } else {
                            iconResId = DrawableIds6.icn_back_oval
                            contentDescriptionResId = StringResourceIds.abc_action_bar_up_description
                        }

                        viewAdapter.showNavigationButton(iconResId, resourceProvider.getString(contentDescriptionResId))
                    } else {
                        viewAdapter.hideNavigationButton()
                    }

                    // The action bar home settings and the adapter's title, actions and colour
                    // variant are left as the previous update set them.
                    onNavigateUpCallback?.invoke()
                    viewAdapter.setBackgroundColor(
                        fragment.requireActivity().getColor(android.R.color.transparent)
                    )
                }
            }
        }
    }

    /**
     * When the state's flag is unused or null, the result is the inverse of darkMode. For example,
     * darkMode false, useCloseIcon true and a state flag of false give true; darkMode true with a
     * null flag gives false.
     */
    private fun shouldShowCloseButton(
        configuration: WebUIConfiguration,
        toolbarState: ToolbarState?
    ): Boolean {
        // The state's flag is ignored when the close icon is used outside dark mode.
        val canOverride = configuration.darkMode || configuration.useCloseIcon != true
        return (if (canOverride) toolbarState?.showNavigationButton else null) ?: !configuration.darkMode
    }

    /**
     * Sets the group on each action object in place and returns a new ArrayList of the same
     * objects, so the source lists also end up holding the tagged actions.
     */
    private fun List<TopNavBarAction>.tagActionsWithGroup(
        groupName: String?
    ): ArrayList<TopNavBarAction> {
        return this.mapTo(ArrayList(size)) { topNavBarAction ->
            topNavBarAction.group = groupName
            topNavBarAction
        }
    }
}
