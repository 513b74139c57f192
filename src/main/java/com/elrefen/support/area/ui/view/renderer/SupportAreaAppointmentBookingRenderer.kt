/*
 * Adds the appointment booking module to the support area as a highlighted card and turns a tap on
 * its link-style button into a deep link sent to the actions listener. render inflates the shared
 * highlighted card layout, appends it to the container, reveals the overlay background when the
 * module asks for it, then fills in the title, content, image and button. The button label doubles
 * as an input to the deep link built on tap. onDestroy has nothing to release.
 */
package com.elrefen.support.area.ui.view.renderer

import android.view.View
import android.view.ViewGroup
import com.lordalin.mistica.highlightedcard.HighlightedCardView
import com.elrefen.support.area.ui.SupportAreaHighlightedCardModule.ButtonStyle

class SupportAreaAppointmentBookingRenderer(
    private val supportAreaContainer: ViewGroup,
    private val supportAreaActionsListener: SupportAreaActionsListener,
    private val module: AppointmentBookingModule,
    private val resourceProvider: ResourceProvider
) : SupportAreaRenderer {

    override fun render() {
        // Each call to render appends one more card to the container; nothing here removes an
        // earlier one.
        val view: ViewGroup = supportAreaContainer.inflate(
            R.layout.support_area_highlighted_card_module
        )
        val overlayView = view.findViewById<View>(R.id.highlighted_card_overlay_background)
        val highlightedCardView = view.findViewById<HighlightedCardView>(R.id.highlighted_card)

        supportAreaContainer.addView(view)

        // The overlay is only ever made visible here, never hidden, so without showOverlay its
        // visibility is whatever the layout declares.
        if (module.showOverlay) {
            overlayView.visible()
        }
        highlightedCardView.apply {
            setTitle(resourceProvider.getString(R.string.support_area_appointment_booking_module_title))
            setContent(resourceProvider.getString(R.string.support_area_appointment_booking_module_description))
            setImage(R.drawable.icn_support_area_appointment_booking)
            setImageStyle(1)
            setButton(
                text = resourceProvider.getString(R.string.support_area_appointment_booking_module_button_text),
                buttonOnClick = ::onOpenAppointmentBooking,
                buttonStyle = ButtonStyle.LINK
            )
        }
    }

    private fun onOpenAppointmentBooking() {
        // The link is built at tap time from the module's URL plus the same button label shown on
        // the card, then sent with the module's destination.
        val deepLink = module.deepLinkUrl.createDeepLink(
            resourceProvider.getString(R.string.support_area_appointment_booking_module_button_text)
        )
        supportAreaActionsListener.onOpenDeepLink(module.destination, deepLink)
    }

    override fun onDestroy() {
        // do nothing
    }
}
