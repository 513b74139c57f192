/*
 * Builds one plain View for each card component. Its pixel height is the spacing style's dp value,
 * from spacingDp, multiplied by the screen density. A separator is drawn as a light gray line
 * centred inside that height.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.RelativeLayout
import com.elrefen.assistant.data.model.cards.CardComponent
import com.elrefen.assistant.data.model.cards.CardComponent.SpacingStyle

/**
 * The space a card leaves above a component, as tall as the component's spacing; a component with a
 * separator gets a thin line in the middle of it.
 */
class SeparatorRenderer(private val context: Context) {

    fun render(component: CardComponent): View {
        val density = context.resources.displayMetrics.density
        // At least one pixel, so the line stays visible when the density is below 1.
        val lineHeight = Math.max(1, density.toInt())
        // For example, MEDIUM at density 2.0 gives 24 px, while NONE with a separator still gets
        // lineHeight so the line has room.
        val height = Math.max((spacingDp(component.spacing) * density).toInt(), if (component.hasSeparator) lineHeight else 0)
        return View(context).apply {
            layoutParams = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, height)
            if (component.hasSeparator) {
                val inset = (height - lineHeight) / 2
                background = InsetDrawable(ColorDrawable(Color.LTGRAY), 0, inset, 0, height - lineHeight - inset)
            }
        }
    }

    /**
     * A null spacing falls to the else branch and gets 8 dp.
     */
    private fun spacingDp(spacing: SpacingStyle?): Int = when (spacing) {
        SpacingStyle.NONE -> 0
        SpacingStyle.SMALL -> 4
        SpacingStyle.MEDIUM -> 12
        SpacingStyle.LARGE -> 16
        SpacingStyle.EXTRA_LARGE -> 24
        SpacingStyle.PADDING -> 16
        else -> 8
    }
}
