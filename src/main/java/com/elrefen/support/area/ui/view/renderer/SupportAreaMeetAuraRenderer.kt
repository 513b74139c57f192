/*
 * Builds the meet-aura card from fixed resources, with the module supplying only the overlay flag,
 * URL and deep link. The title and button text are read before inflating so that the click handler
 * can reuse them. On a click, the deep link is copied with buttonTitle set to the button text and
 * message set to the title, then passed with the URL to the actions listener. The image uses fit
 * style and the button is fixed to secondary.
 */
package com.elrefen.support.area.ui.view.renderer

import android.view.View
import android.view.ViewGroup
import com.lordalin.mistica.highlightedcard.HighlightedCardView
import com.elrefen.support.area.R
import com.elrefen.support.area.ui.SupportAreaHighlightedCardModule.ButtonStyle
import unnamed.Renderer
import unnamed.ResourceProvider
import unnamed.SupportAreaActionsListener
import unnamed.SupportAreaMeetAuraModule
import unnamed.inflate

class SupportAreaMeetAuraRenderer(
    private val containerView: ViewGroup,
    private val supportAreaActionsListener: SupportAreaActionsListener,
    private val module: SupportAreaMeetAuraModule,
    private val resourceProvider: ResourceProvider
) : Renderer {
    override fun render() {
        val title = resourceProvider.getString(R.string.support_area_meet_aura_title, *emptyArray<Any>())
        val buttonText = resourceProvider.getString(R.string.support_area_meet_aura_button_text)
        val rootView = containerView.inflate(R.layout.support_area_highlighted_card_module, false) as ViewGroup
        val overlay = rootView.findViewById<View>(R.id.highlighted_card_overlay_background)
        val highlightedCard = rootView.findViewById<HighlightedCardView>(R.id.highlighted_card)
        containerView.addView(rootView)

        if (module.showOverlay) overlay.visibility = View.VISIBLE

        highlightedCard.setTitle(title)
        // The description resource serves as the format pattern, and the brand name fills its
        // placeholder.
        highlightedCard.setContent(String.format(
            resourceProvider.getString(R.string.support_area_meet_aura_description),
            resourceProvider.getString(R.string.novum_brand_name)
        ))
        highlightedCard.setImage(R.drawable.icn_meet_aura_card)
        // Image style: 0 fit, 1 fill
        highlightedCard.setImageStyle(0)
        // Fixed to SECONDARY, so the when below always yields 1.
        val buttonStyle = ButtonStyle.SECONDARY
        // Button style: 0 primary, 1 secondary, 2 link
        highlightedCard.setButtonStyle(when (buttonStyle) {
            ButtonStyle.PRIMARY -> 0
            ButtonStyle.SECONDARY -> 1
            ButtonStyle.LINK -> 2
        })
        highlightedCard.setButtonText(buttonText)
        // The lambda captures title and buttonText, so the click sends the same strings the card
        // shows.
        highlightedCard.setButtonOnClick {
            supportAreaActionsListener.onOpenDeepLink(
                module.url,
                module.deepLink.copy(buttonTitle = buttonText, message = title)
            )
        }
    }

    override fun onDestroy() = Unit
}
