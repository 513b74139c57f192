package unnamed

import com.elrefen.ui.common.component.topbar.TopNavBarAction

/**
 * The top bar view that a web screen drives when it customizes the toolbar: title, subtitle,
 * emoji, actions, navigation button and colours.
 */
interface ToolbarViewAdapter {

    /**
     * Moves accessibility and keyboard focus to the bar; false when it cannot take focus.
     */
    fun focus(): Boolean

    fun getDefaultIconColorRes(): Int

    fun getDefaultBackgroundAttr(): Int

    fun setBackgroundColor(color: Int)

    /**
     * colorVariant is the toolbar state's colour variant.
     */
    fun setColorVariant(colorVariant: Any)

    fun setLeftActions(actions: List<TopNavBarAction>?)

    fun setRightActions(actions: List<TopNavBarAction>?)

    fun setTitle(title: String)

    fun showTitle(title: String)

    fun setSubtitle(subtitle: String)

    /**
     * emoji is the web UI configuration's emoji.
     */
    fun setTitleEmoji(emoji: Any)

    fun showEmoji(emoji: Any)

    fun showNavigationButton(iconResId: Int, contentDescription: String)

    fun hideNavigationButton()
}
