/*
 * Builds the guru support card from the shared highlighted-card layout, using fixed string and
 * drawable resources; the module supplies only the overlay flag, the URL and the deep link. On a
 * button click, the deep link is copied with its label set to the button text and passed with the
 * URL to the actions listener. Each render call inflates and appends a new card, and onDestroy
 * does nothing.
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
import unnamed.SupportAreaGuruModule
import unnamed.inflate

class SupportAreaGuruRenderer(
    private val containerView: ViewGroup,
    private val supportAreaActionsListener: SupportAreaActionsListener,
    private val module: SupportAreaGuruModule,
    private val resourceProvider: ResourceProvider
) : Renderer {

    override fun render() {
        val rootView = containerView.inflate(R.layout.support_area_highlighted_card_module, false) as ViewGroup
        val overlay = rootView.findViewById<View>(R.id.highlighted_card_overlay_background)
        val highlightedCard = rootView.findViewById<HighlightedCardView>(R.id.highlighted_card)
        containerView.addView(rootView)

        // The overlay's visibility is set only when showOverlay is true; otherwise it keeps
        // whatever the inflated layout gives it.
        if (module.showOverlay) overlay.visibility = View.VISIBLE

        // The title resource is read with no format arguments and then used as the format pattern,
        // and the brand name string fills its placeholder.
        val title = String.format(
            resourceProvider.getString(R.string.support_area_guru_module_title, *emptyArray<Any>()),
            resourceProvider.getString(R.string.novum_brand_name)
        )
        highlightedCard.setTitle(title)
        highlightedCard.setContent(resourceProvider.getString(R.string.support_area_guru_module_description))
        highlightedCard.setImage(R.drawable.support_area_guru_image)
        // Image style: 0 fit, 1 fill
        highlightedCard.setImageStyle(1)
        val buttonText = resourceProvider.getString(R.string.support_area_guru_module_button_text)
        // Button style: 0 primary, 1 secondary, 2 link
        highlightedCard.setButtonStyle(when (ButtonStyle.LINK) {
            ButtonStyle.PRIMARY -> 0
            ButtonStyle.SECONDARY -> 1
            ButtonStyle.LINK -> 2
        })
        highlightedCard.setButtonText(buttonText)
        highlightedCard.setButtonOnClick {
            supportAreaActionsListener.onOpenDeepLink(
                module.url,
                module.deepLink.copy(
                    label = resourceProvider.getString(R.string.support_area_guru_module_button_text, *emptyArray<Any>())
                )
            )
        }
    }

    override fun onDestroy() = Unit
}
