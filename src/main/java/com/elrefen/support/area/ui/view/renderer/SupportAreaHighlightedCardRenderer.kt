/*
 * Fills the shared highlighted-card layout from module data: the title, description, button text
 * and style, an optional image and the overlay flag. The module's button style is mapped first to
 * the card's ButtonStyle and then to the integer the card view takes. A click forwards the
 * module's URL and deep link unchanged to the actions listener. Each render call inflates and
 * appends a new card.
 */
package com.elrefen.support.area.ui.view.renderer

import android.view.View
import android.view.ViewGroup
import com.lordalin.mistica.highlightedcard.HighlightedCardView
import com.elrefen.support.area.R
import com.elrefen.support.area.ui.SupportAreaButtonStyle
import com.elrefen.support.area.ui.SupportAreaHighlightedCardModule.ButtonStyle
import com.elrefen.support.area.ui.SupportAreaImageStyle
import unnamed.Renderer
import unnamed.SupportAreaActionsListener
import unnamed.SupportAreaHighlightedCardModule
import unnamed.inflate

class SupportAreaHighlightedCardRenderer(
    private val containerView: ViewGroup,
    private val supportAreaActionsListener: SupportAreaActionsListener,
    private val module: SupportAreaHighlightedCardModule
) : Renderer {

    override fun render() {
        val rootView = containerView.inflate(R.layout.support_area_highlighted_card_module, false) as ViewGroup
        val overlay = rootView.findViewById<View>(R.id.highlighted_card_overlay_background)
        val highlightedCard = rootView.findViewById<HighlightedCardView>(R.id.highlighted_card)
        containerView.addView(rootView)

        // The overlay is only ever made visible here and never hidden.
        if (module.showOverlay) overlay.visibility = View.VISIBLE

        val title = module.title
        val description = module.description
        // UNKNOWN falls back to primary; for example, a module with UNKNOWN style ends in
        // setButtonStyle(0).
        val buttonStyle = when (module.buttonStyle) {
            SupportAreaButtonStyle.PRIMARY -> ButtonStyle.PRIMARY
            SupportAreaButtonStyle.SECONDARY -> ButtonStyle.SECONDARY
            SupportAreaButtonStyle.LINK -> ButtonStyle.LINK
            SupportAreaButtonStyle.UNKNOWN -> ButtonStyle.PRIMARY
        }
        val buttonText = module.buttonText

        highlightedCard.setTitle(title)
        highlightedCard.setContent(description)
        // Button style: 0 primary, 1 secondary, 2 link
        highlightedCard.setButtonStyle(when (buttonStyle) {
            ButtonStyle.PRIMARY -> 0
            ButtonStyle.SECONDARY -> 1
            ButtonStyle.LINK -> 2
        })
        highlightedCard.setButtonText(buttonText)
        highlightedCard.setButtonOnClick {
            supportAreaActionsListener.onOpenDeepLink(module.url, module.deepLink)
        }

        // With a null image the image style is not applied either, so imageStyle matters only when
        // an image name is given; styles other than FIT and FILL leave the card's style untouched.
        module.image?.let { image ->
            // Image style: 0 fit, 1 fill
            when (module.imageStyle) {
                SupportAreaImageStyle.FIT -> highlightedCard.setImageStyle(0)
                SupportAreaImageStyle.FILL -> highlightedCard.setImageStyle(1)
                else -> Unit
            }
            // Only the name "fixProblem" maps to a drawable; any other name gives null and
            // setImage is skipped, although the image style above has already been applied.
            val imageId = when (image) {
                "fixProblem" -> R.drawable.support_tab_fix_problem
                else -> null
            }
            imageId?.let(highlightedCard::setImage)
        }
    }

    override fun onDestroy() = Unit
}
