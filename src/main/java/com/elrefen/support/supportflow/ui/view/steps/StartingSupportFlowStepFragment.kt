/*
 * Shows a loading container with an optional message as a support-flow step. onViewCreated reads
 * the message from the arguments, sets up the views and fades the container in. runExitAnimation
 * fades the same container out and calls the host's callback when that animation ends. Both
 * animations go through supportFlowAnimator, which must be set before the view is created because
 * onViewCreated already uses it.
 */
package com.elrefen.support.supportflow.ui.view.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.elrefen.commons.ui.BaseFragment
import com.elrefen.support.ticketing.ui.StepFlowType
import com.elrefen.support.ticketing.ui.animations.SupportFlowAnimator

import unnamed.LocalizedActivity
import com.elrefen.support.ticketing.ui.AnimatableTicketStep
import unnamed.ComponentBuilder
import unnamed.R
import unnamed.gone
import unnamed.visible

class StartingSupportFlowStepFragment : BaseFragment(), AnimatableTicketStep {

    //region Constants
    companion object {
        /**
         * Key of an optional string argument; when no value is stored, the message view is hidden.
         */
        private const val LOADING_MESSAGE_KEY = "loading_message"
    }
    //endregion

    interface ActivityComponent {
        fun startingStepComponent(): InjectionComponentBuilder
    }

    interface InjectionComponentBuilder : ComponentBuilder<StartingSupportFlowStepFragment>

    lateinit var supportFlowAnimator: SupportFlowAnimator
    private lateinit var loadingContainer: View
    private lateinit var loadingMessageView: TextView

    override fun buildInjectionComponent(ioCActivity: LocalizedActivity): ComponentBuilder<StartingSupportFlowStepFragment> {
        // Throws ClassCastException if the host activity's presenter does not implement
        // ActivityComponent.
        val component = ioCActivity.presenter as ActivityComponent
        return component.startingStepComponent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_starting_flow_step, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when there are no arguments or the key is absent, which initViews treats as no
        // message.
        val loadingMessage = arguments?.getString(LOADING_MESSAGE_KEY)
        initViews(view, loadingMessage)
        runEntryAnimation()
    }

    /**
     * The direction is ignored here: going back and going forward both fade the container out.
     */
    override fun runExitAnimation(stepFlowType: StepFlowType, onAnimationEnd: () -> Unit) {
        //run exit animation
        supportFlowAnimator.animateViewOut(
            loadingContainer,
            animation = R.anim.fade_out,
            onAnimationEnd = onAnimationEnd
        )
    }

    //region Views
    private fun initViews(view: View, loadingMessage: String?) {
        loadingContainer = view.findViewById(R.id.loading_container)
        loadingMessageView = view.findViewById(R.id.loading_message)
        // A null message hides the text view, so only the loading container remains visible.
        if (loadingMessage == null) {
            loadingMessageView.gone()
        } else {
            loadingMessageView.text = loadingMessage
            loadingMessageView.visible()
        }
    }


    //endregion

    //region Animations
    private fun runEntryAnimation() {
        // Runs on every onViewCreated, so the container fades in again each time the view is
        // recreated.
        supportFlowAnimator.animateViewIn(loadingContainer, animation = R.anim.fade_in)
    }
    //endregion
}
