/*
 * Shows a support-flow step that tells the user their contact info is missing and offers to call a
 * phone number taken from the step's view model. The hosting activity's presenter injects the
 * fragment. onViewCreated then reads the serialized view model from the arguments, binds the
 * message and button text, and animates the container in. Tapping the button records the tap,
 * opens the dialer with the number and finishes the activity. runExitAnimation fades the same
 * container out and passes the caller's callback through to the animator.
 */
package com.elrefen.support.supportflow.ui.view.steps

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.support.R
import com.elrefen.support.supportflow.ui.model.MissingContactInfoSupportFlowStepViewModel
import com.elrefen.support.ticketing.ui.StepFlowType
import com.elrefen.support.ticketing.ui.animations.SupportFlowAnimator
import unnamed.LocalizedActivity
import unnamed.ComponentBuilder
import unnamed.SupportAreaAnalyticsTracker
import com.elrefen.support.ticketing.ui.AnimatableTicketStep
import com.lordalin.platform.commons.compat.getSerializableCompat

internal class MissingContactInfoSupportFlowStepFragment : BaseFragment(), AnimatableTicketStep {

    /**
     * Must be injected before onViewCreated, because runEntryAnimation and runExitAnimation both
     * use it.
     */
    lateinit var supportFlowAnimator: SupportFlowAnimator

    lateinit var supportAreaAnalyticsTracker: SupportAreaAnalyticsTracker

    private lateinit var missingContactInfoStep: MissingContactInfoSupportFlowStepViewModel

    private lateinit var message: TextView
    private lateinit var button: Button
    private lateinit var container: View

    interface ComponentProvider {
        fun missingContactInfoStepComponent(): FragmentInjector
    }

    interface FragmentInjector : ComponentBuilder<MissingContactInfoSupportFlowStepFragment>

    companion object {
        private const val MISSING_CONTACT_INFO_STEP_KEY = "missing_contact_info_step"
        private const val TEL_SCHEME = "tel"
    }

    /**
     * The activity's presenter must implement ComponentProvider, or the cast throws
     * ClassCastException.
     */
    override fun buildInjectionComponent(ioCActivity: LocalizedActivity): ComponentBuilder<MissingContactInfoSupportFlowStepFragment> =
        ComponentProvider::class.java.cast(ioCActivity.presenter)
            .missingContactInfoStepComponent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.ticket_missing_contact_step_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments must hold the view model under this key; if they don't, the !! throws
        // NullPointerException.
        missingContactInfoStep = arguments?.getSerializableCompat(
            MISSING_CONTACT_INFO_STEP_KEY,
            MissingContactInfoSupportFlowStepViewModel::class.java
        )!!

        // initViews must run first, because initTicket and runEntryAnimation read the lateinit
        // views it assigns.
        initViews(view)

        initTicket()

        runEntryAnimation()
    }

    /**
     * stepFlowType is ignored, so every exit uses fade_out.
     */
    override fun runExitAnimation(stepFlowType: StepFlowType, onAnimationEnd: () -> Unit) {
        supportFlowAnimator.animateViewOut(container, animation = R.anim.fade_out, onAnimationEnd = onAnimationEnd)
    }

    private fun initTicket() {
        // The phone number fills the placeholder in the message resource.
        message.text = getString(
            R.string.support_flow_missing_contact_info_message,
            missingContactInfoStep.phoneNumber
        )

        button.text = getString(R.string.support_flow_missing_contact_info_action, missingContactInfoStep.phoneNumber)
        button.setOnClickListener {
            // The tracked label is the button's formatted text, which includes the phone number.
            supportAreaAnalyticsTracker.trackPrimaryButtonTapped(button.text.toString())
            openDialer()
            // The dialer is started before finishing, so it opens as the support screen closes; if
            // the fragment is detached, activity is null and nothing is finished.
            activity?.finish()
        }
    }

    private fun initViews(view: View) {
        message = view.findViewById(R.id.supportflow_missinginfo_text)
        button = view.findViewById(R.id.supportflow_missinginfo_button)
        container = view.findViewById(R.id.missing_info_container)
    }

    private fun openDialer() {
        val intentOpenDialer = Intent(Intent.ACTION_DIAL)
        // fromParts puts the number in the scheme-specific part and encodes it, so spaces or '#'
        // don't break the tel URI; ACTION_DIAL only prefills the dialer.
        intentOpenDialer.data = Uri.fromParts(TEL_SCHEME, missingContactInfoStep.phoneNumber, null)
        startActivity(intentOpenDialer)
    }

    private fun runEntryAnimation() {
        supportFlowAnimator.animateViewIn(container)
    }
}
