package unnamed

import com.elrefen.ui.common.component.topbar.ColorVariant

/**
 * The colour variant a top bar takes when nothing else sets one: the regular variant.
 */
class GetDefaultColorVariant : () -> ColorVariant {
    override fun invoke(): ColorVariant = ColorVariant.REGULAR
}
