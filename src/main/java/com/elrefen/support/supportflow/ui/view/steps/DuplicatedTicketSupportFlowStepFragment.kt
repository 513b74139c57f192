/*
 * Shows one ticket that the support flow found to be a duplicate, as a tappable list row, and lets
 * the user jump to that ticket instead. The hosting activity's presenter supplies the injection
 * component, and the ticket view model comes from the fragment arguments. onViewCreated reads the
 * arguments, binds the row, then animates it in, in that order. Tapping the row logs an analytics
 * event, opens the ticket detail and closes the current activity. On exit the row fades out and
 * the caller's callback runs when the animation ends.
 */
package com.elrefen.support.supportflow.ui.view.steps

import com.elrefen.support.ticketing.ui.AnimatableTicketStep
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordalin.mistica.list.ListRowView
import com.lordalin.mistica.tag.TagView
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.support.supportflow.ui.model.DuplicatedTicketSupportFlowStepViewModel
import com.elrefen.support.ticketing.ui.StepFlowType
import com.elrefen.support.ticketing.ui.animations.SupportFlowAnimator
import javax.inject.Inject
import unnamed.LocalizedActivity
import unnamed.AnalyticsEvent
import unnamed.BundleUtils
import unnamed.ComponentBuilder
import unnamed.Injectable
import unnamed.R
import unnamed.SupportAreaAnalyticsTracker
import unnamed.TicketDetailNavigator as TicketDetailOpener
import unnamed.TicketStatusHelper

class DuplicatedTicketSupportFlowStepFragment : BaseFragment(), Injectable, AnimatableTicketStep {

    interface DuplicatedTicketStepComponentProvider {
        fun duplicatedTicketStepComponent(): DuplicatedTicketStepComponent
    }

    interface DuplicatedTicketStepComponent : ComponentBuilder<DuplicatedTicketSupportFlowStepFragment>

    @Inject
    lateinit var openTicketDetail: TicketDetailOpener
    @Inject
    lateinit var ticketStatusHelper: TicketStatusHelper
    @Inject
    lateinit var supportFlowAnimator: SupportFlowAnimator
    @Inject
    lateinit var supportAreaAnalyticsTracker: SupportAreaAnalyticsTracker

    private lateinit var ticketDetailsView: ListRowView
    private lateinit var duplicatedTicketStep: DuplicatedTicketSupportFlowStepViewModel
    /**
     * The activity's presenter must implement DuplicatedTicketStepComponentProvider; otherwise
     * Class.cast throws ClassCastException and injection fails.
     */
    override fun buildInjectionComponent(ioCActivity: LocalizedActivity): ComponentBuilder<DuplicatedTicketSupportFlowStepFragment> {
        return DuplicatedTicketStepComponentProvider::class.java.cast(ioCActivity.presenter).duplicatedTicketStepComponent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ticket_duplicated_step_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must exist and hold the view model under DUPLICATED_STEP_KEY; a null from
        // either step makes the !! throw a NullPointerException.
        duplicatedTicketStep = arguments?.let {
            BundleUtils.get(it, DUPLICATED_STEP_KEY, DuplicatedTicketSupportFlowStepViewModel::class.java)
        }!!
        ticketDetailsView = view.findViewById(R.id.ticket_list_row)
        // ticketDetailsView must be assigned before these calls, because both read the lateinit
        // field; binding first makes the row animate in with its content already set.
        initTicket()
        runEntryAnimation()
    }

    private fun initTicket() {
        ticketDetailsView.title = duplicatedTicketStep.ticket.title
        ticketDetailsView.setSubtitle(duplicatedTicketStep.ticket.dateInfo)
        // The row layout must hold the status tag; without it this fails.
        val tagView = ticketDetailsView.findViewById<TagView>(R.id.ticketslist_row_tag_status)
        ticketStatusHelper.bind(duplicatedTicketStep.ticket.status, tagView)
        // The text is set after bind, so the status name replaces any text bind may have put on
        // the tag.
        tagView.text = duplicatedTicketStep.ticket.status.name

        // The click opens the detail for the same ticket with false as the last flag, then
        // finishes the hosting activity so the user does not come back to this flow.
        ticketDetailsView.setOnClickListener {
            supportAreaAnalyticsTracker.analytics.trackEvent(AnalyticsEvent("ticketing", "duplicated_ticket_tapped"))
            with(duplicatedTicketStep.ticket) {
                openTicketDetail.openTicketDetail(id, title, false)
                // If the fragment is already detached, activity is null and the finish is skipped.
                activity?.finish()
            }
        }
    }

    /**
     * stepFlowType is not used; only the row fades out, and the animator calls onAnimationEnd when
     * the fade is done.
     */
    override fun runExitAnimation(stepFlowType: StepFlowType, onAnimationEnd: () -> Unit) {
        supportFlowAnimator.animateViewOut(ticketDetailsView, animation = R.anim.fade_out, onAnimationEnd = onAnimationEnd)
    }

    private fun runEntryAnimation() {
        supportFlowAnimator.animateViewIn(ticketDetailsView)
    }

    companion object {
        /**
         * The arguments must be written under this same key, or the read in onViewCreated returns
         * nothing and throws.
         */
        private const val DUPLICATED_STEP_KEY = "duplicated_step"
    }
}
