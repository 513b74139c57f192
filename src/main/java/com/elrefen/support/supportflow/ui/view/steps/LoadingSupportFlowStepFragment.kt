/*
 * Shows a loading step made only of a progress view, faded in when the view is created and faded
 * out when the flow leaves the step. Dependencies are injected from a component built by the host
 * activity's presenter, which must implement ParentComponent or the cast throws
 * ClassCastException.
 */
package com.elrefen.support.supportflow.ui.view.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.support.ticketing.ui.StepFlowType
import com.elrefen.support.ticketing.ui.animations.SupportFlowAnimator
import javax.inject.Inject
import unnamed.LocalizedActivity
import com.elrefen.support.ticketing.ui.AnimatableTicketStep
import unnamed.ComponentBuilder
import unnamed.R

class LoadingSupportFlowStepFragment : BaseFragment(), AnimatableTicketStep {

    private lateinit var progress: View

    companion object

    interface Component : ComponentBuilder<LoadingSupportFlowStepFragment>

    // Implemented by the hosting activity's component to build this fragment's component
    interface ParentComponent {
        fun loadingSupportFlowStepComponent(): Component
    }

    @Inject
    lateinit var supportFlowAnimator: SupportFlowAnimator

    override fun buildInjectionComponent(ioCActivity: LocalizedActivity): ComponentBuilder<LoadingSupportFlowStepFragment> {
        return (ioCActivity.presenter as ParentComponent).loadingSupportFlowStepComponent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_loading_step, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        runEntryAnimation()
    }

    private fun initViews(view: View) {
        progress = view.findViewById(R.id.progress_circular)
    }

    override fun runExitAnimation(stepFlowType: StepFlowType, onAnimationEnd: () -> Unit) {
        // The caller's callback is passed straight to the animator, so it runs when the fade-out
        // ends; `stepFlowType` is not used.
        supportFlowAnimator.animateViewOut(progress, animation = R.anim.fade_out, onAnimationEnd = onAnimationEnd)
    }

    private fun runEntryAnimation() {
        // An explicit fade-in resource is passed here and a matching fade-out on exit, instead of
        // the animator's default animation.
        supportFlowAnimator.animateViewIn(progress, animation = R.anim.fade_in)
    }
}
