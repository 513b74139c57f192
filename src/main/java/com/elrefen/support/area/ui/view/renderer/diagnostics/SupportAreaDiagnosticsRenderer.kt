/*
 * Adds the diagnostics module to the support area as a highlighted card whose primary button opens
 * diagnostics through a deep link. render inflates the shared highlighted card layout, appends it
 * to the container, reveals the overlay when the module requests it and fills the card's texts,
 * image and button. On tap, the module's URL and the button label form the deep link handed to the
 * actions listener with the module's destination.
 */
package com.elrefen.support.area.ui.view.renderer.diagnostics

import android.view.View
import android.view.ViewGroup
import com.lordalin.mistica.highlightedcard.HighlightedCardView
import com.elrefen.support.area.ui.SupportAreaHighlightedCardModule.ButtonStyle

class SupportAreaDiagnosticsRenderer(
    private val supportAreaContainer: ViewGroup,
    private val supportAreaActionsListener: SupportAreaActionsListener,
    private val module: DiagnosticsModule,
    private val resourceProvider: ResourceProvider
) : SupportAreaRenderer {

    override fun render() {
        val view: ViewGroup = supportAreaContainer.inflate(
            R.layout.support_area_highlighted_card_module
        )

        val overlay = view.findViewById<View>(R.id.highlighted_card_overlay_background)
        val highlightedCardView = view.findViewById<HighlightedCardView>(R.id.highlighted_card)

        // The card is added before it is filled, so it is already in the container while its texts
        // are set.
        supportAreaContainer.addView(view)

        if (module.showOverlay) {
            overlay.visible()
        }

        highlightedCardView.apply {
            setTitle(getString(R.string.support_area_open_diagnostics_title))
            setContent(getString(R.string.support_area_open_diagnostics_description))
            setImage(R.drawable.icn_support_area_diagnostics)
            setImageStyle(0)
            setButton(
                text = getString(R.string.support_area_open_diagnostics_button),
                buttonOnClick = ::onStartSupportDiagnostics,
                buttonStyle = ButtonStyle.PRIMARY
            )
        }
    }

    /**
     * The label passed here is the same string used as the button text, so link and visible label
     * stay in step.
     */
    private fun onStartSupportDiagnostics() {
        val deepLink = module.deepLinkUrl.createDeepLink(
            getString(R.string.support_area_open_diagnostics_button)
        )
        supportAreaActionsListener.onOpenDeepLink(module.destination, deepLink)
    }

    override fun onDestroy() {
        // do nothing
    }

    /**
     * Shorthand for the resource provider used for every text on the card and for the deep link
     * label.
     */
    private fun getString(id: Int) = resourceProvider.getString(id)
}
