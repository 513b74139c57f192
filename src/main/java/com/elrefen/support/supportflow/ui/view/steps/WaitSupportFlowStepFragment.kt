/*
 * Shows a waiting step of the support flow: the view is inflated, the step model is read from the
 * fragment's arguments, its description is put in the text view and the container is animated in.
 * The description view becomes visible once the Lottie animation first reports an update. The
 * injected animator slides the container out when the flow leaves this step. changeDescription
 * lets callers replace the text later with a slide transition.
 */
package com.elrefen.support.supportflow.ui.view.steps

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.transition.TransitionManager

import com.airbnb.lottie.LottieAnimationView
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.support.supportflow.ui.model.WaitSupportFlowStepViewModel
import com.elrefen.support.ticketing.ui.StepFlowType
import com.elrefen.support.ticketing.ui.animations.SupportFlowAnimator

import javax.inject.Inject

import unnamed.LocalizedActivity
import unnamed.BundleUtils
import unnamed.ComponentBuilder
import unnamed.SlideTransition
import com.elrefen.support.ticketing.ui.AnimatableTicketStep
import unnamed.R

class WaitSupportFlowStepFragment : BaseFragment(), AnimatableTicketStep {

    /**
     * Assigned in onViewCreated from the arguments; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var waitSupportFlowStep: WaitSupportFlowStepViewModel

    private lateinit var layoutContainer: LinearLayout
    private lateinit var waitingAnimation: LottieAnimationView
    private lateinit var descriptionTextView: TextView
    /**
     * Filled by injection before the view is created; runEntryAnimation and runExitAnimation both
     * depend on it.
     */
    @Inject
    lateinit var supportFlowAnimator: SupportFlowAnimator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        inflater.inflate(R.layout.fragment_wait_step, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment has no arguments or the bundle yields no model under
        // WAIT_STEP_KEY, because of the !! after the safe call.
        waitSupportFlowStep = arguments?.let {
            BundleUtils.get(it, WAIT_STEP_KEY, WaitSupportFlowStepViewModel::class.java)
        }!!
        // Views must be bound first, since initDesc and runEntryAnimation use the lateinit view
        // fields.
        initViews(view)
        initDesc()

        runEntryAnimation()
    }

    fun changeDescription(description: String) {
        // Starting the delayed transition before setting the text makes the text change animate
        // inside the container.
        TransitionManager.beginDelayedTransition(layoutContainer, SlideTransition().apply {
            mode = 3
        })
        descriptionTextView.text = description
    }

    override fun runExitAnimation(
        stepFlowType: StepFlowType,
        onAnimationEnd: () -> Unit
    ) {
        supportFlowAnimator.animateViewOut(
            layoutContainer,
            onAnimationEnd = onAnimationEnd
        )
    }

    override fun buildInjectionComponent(ioCActivity: LocalizedActivity):
            ComponentBuilder<WaitSupportFlowStepFragment> {
        // Throws ClassCastException if the activity's presenter does not implement
        // ParentComponent.
        return (ioCActivity.presenter as ParentComponent).injectionComponent
    }

    private fun initViews(view: View) {
        layoutContainer = view.findViewById(R.id.layout_container)
        waitingAnimation = view.findViewById(R.id.supportflow_wait_animation)
        descriptionTextView = view.findViewById(R.id.supportflow_wait_text)
    }

    private fun initDesc() {
        context?.let {
            descriptionTextView.text = waitSupportFlowStep.description
        }
    }

    private fun runEntryAnimation() {
        supportFlowAnimator.animateViewIn(
            layoutContainer
        )
        waitingAnimation.addAnimatorUpdateListener(::onEntryAnimationUpdate)
    }

    // Shows the description on the first animation update, then stops listening for updates.
    private fun onEntryAnimationUpdate(animator: ValueAnimator) {
        descriptionTextView.visibility = View.VISIBLE
        // Removes every update listener on the animation view, not only this one.
        waitingAnimation.removeAllUpdateListeners()
    }

    interface InjectionComponent : ComponentBuilder<WaitSupportFlowStepFragment>

    interface ParentComponent {
        val injectionComponent: InjectionComponent
    }

    companion object {
        private const val WAIT_STEP_KEY = "wait_step_text"
    }
}
