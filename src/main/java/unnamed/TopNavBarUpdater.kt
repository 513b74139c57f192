/*
 * Styles a page's top navigation bar each time it is invoked with a DsActionMode, working through
 * the controller's adapter, callbacks and host fragment. Most values come first from the optional
 * overrides, then from the controller's pendingState. Title, icon style, subtitle and hint
 * settings come from the configuration. A shown bar gets, in order, a navigation icon, background
 * color, color variant, actions, header, title and subtitle, description and a dark-mode report. A
 * hidden bar only gets an oval navigation icon or none, the hide callback and a transparent
 * background.
 */
package unnamed

import android.graphics.Color
import com.elrefen.web.ui.WebUIConfiguration

class TopNavBarUpdater(
    private val overrides: PageData?,
    private val config: WebUIConfiguration,
    private val viewHolder: WebActionBarController,
) : (DsActionMode) -> Unit {
    override fun invoke(dsActionMode: DsActionMode) {
        with(viewHolder) {
            val host = fragment
            // A null overrides object or a null hideActionBar in it falls back to the
            // configuration value.
            val hideActionBar = overrides?.hideActionBar ?: config.hideActionBar

            if (!hideActionBar) {
                onShowCallback?.invoke()
                val navTitle = config.navTitle
                val navIsCloseIcon = config.navIsCloseIcon
                if (navTitle != null) {
                    viewAdapter.setTitle(navTitle)
                }

                val colorVariant =
                    overrides?.colorVariant ?: pendingState?.colorVariant

                val showNavigationIcon = WebActionBarController.shouldShowNavigationIcon(
                    config,
                    overrides,
                )
                if (showNavigationIcon) {
                    val activity = host.activity as BaseActivity
                    // The icon color comes from the color variant's attribute when one is set,
                    // else from the adapter's default icon color.
                    activity.setNavIcon(
                        if (colorVariant != null) colorVariant.toAttrIconColorRes() else viewAdapter.iconColorRes(),
                        navIsCloseIcon,
                    )
                    activity.usesDefaultNavIcon = false
                    dsActionMode.setDisplayHomeAsUp(
                        host.getString(
                            if (navIsCloseIcon) R.string.close_button_content_description
                            else R.string.go_previous_screen,
                        ),
                    )
                } else {
                    dsActionMode.setHomeButtonEnabled(false)
                    dsActionMode.setDisplayShowHomeEnabled(false)
                }
                viewAdapter.reset()

                val navBackgroundColor =
                    overrides?.backgroundColor ?: pendingState?.backgroundColor
                // In dark mode a null darkColorHex falls back to lightColorHex. If no color object
                // is found or its chosen hex is null, the adapter's default color is resolved
                // through the activity.
                val backgroundColor = navBackgroundColor
                    ?.let {
                        val hex = if (darkModeProvider.isDarkModeEnabled()) {
                            it.darkColorHex ?: it.lightColorHex
                        } else {
                            it.lightColorHex
                        }
                        hex?.let { colorHex -> Color.parseColor(colorHex) }
                    } ?: host.requireActivity().resolveColor(viewAdapter.defaultColor())

                viewAdapter.setBackgroundColor(backgroundColor)
                colorVariant?.let {
                    viewAdapter.setColorVariant(it)
                }

                val title = config.navSubTitle
                val leftActions = overrides?.leftActions ?: pendingState?.leftActions
                val rightActions = overrides?.rightActions ?: pendingState?.rightActions

                // Left actions appear only when there is no navigation icon, so the icon and left
                // actions never show together. Missing actions are passed on as null.
                if (showNavigationIcon) {
                    viewAdapter.setLeftActions(null)
                } else {
                    viewAdapter.setLeftActions(
                        leftActions?.let { WebActionBarController.applyTitle(title, it) },
                    )
                }
                viewAdapter.setRightActions(
                    rightActions?.let { WebActionBarController.applyTitle(title, it) },
                )

                // Takes the first non-null of header, footer, caption, image and label, each
                // preferring overrides over pendingState. Next comes config.navHint, then the
                // override or pending hint unless navHintIsHidden is true. For example, if only a
                // pending hint is set and navHintIsHidden is true, the header is the empty string.
                val headerText = (
                    (overrides?.header ?: pendingState?.header)
                        ?: (overrides?.footer ?: pendingState?.footer)
                        ?: (overrides?.caption ?: pendingState?.caption)
                        ?: (overrides?.image ?: pendingState?.image)
                        ?: (overrides?.label ?: pendingState?.label)
                        ?: (
                            config.navHint ?: (overrides?.hint ?: pendingState?.hint)
                                .takeIf { config.navHintIsHidden.not() }
                            ).orEmpty()
                    )
                viewAdapter.setHeader(headerText)

                // A null or empty subtitle shows the title alone. Either branch skips the title
                // call when navTitle is null.
                val subtitleText = overrides?.subtitle ?: pendingState?.subtitleFallback
                if (!subtitleText.isNullOrEmpty()) {
                    navTitle?.let { viewAdapter.setTitleOverride(it) }
                    viewAdapter.setSubtitle(subtitleText)
                } else {
                    navTitle?.let { viewAdapter.setTitleOnly(it) }
                }

                // The description comes only from overrides, never from pendingState. It is empty
                // when the footer is disabled or overrides is null.
                if (config.navShowFooter) {
                    val footerText = overrides?.let {
                        it.description
                    }.orEmpty()
                    viewAdapter.setDescription(footerText)
                } else {
                    viewAdapter.setDescription("")
                }

                // Dark mode is reported only when a listener is set, and overrides take precedence
                // over the configuration.
                onDarkModeChanged?.let {
                    val darkModeEnabled = overrides?.darkMode ?: config.darkMode
                    it(darkModeEnabled)
                }
            } else {
                // The hidden-bar icon is set on the adapter with fixed oval drawables. Its
                // description text comes from resourceProvider rather than the host fragment.
                if (WebActionBarController.shouldShowNavigationIcon(
                        config,
                        overrides,
                    )
                ) {
                    val navIsCloseIcon = config.navIsCloseIcon
                    viewAdapter.setNavIcon(
                        if (navIsCloseIcon) R.drawable.icn_cross_oval
                        else R.drawable.icn_back_oval,
                        resourceProvider.get(
                            if (navIsCloseIcon) R.string.close_button_content_description
                            else R.string.go_previous_screen,
                        ),
                    )
                } else {
                    viewAdapter.hideNavIcon()
                }
                onHideCallback?.invoke()
                viewAdapter.setBackgroundColor(
                    host.requireActivity().getColor(android.R.color.transparent),
                )
            }
        }
    }
}
