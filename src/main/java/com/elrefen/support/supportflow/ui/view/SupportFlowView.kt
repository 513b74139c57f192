/*
 * Shows a support flow one step at a time: the presenter calls setStep, this view swaps a matching
 * fragment into the step container under one fixed tag, and it animates a header of title and
 * progress bar to fit the step's header state. attachToActivity must run first, because it binds
 * the lateinit views and the presenter that every other method uses. pendingStep and pendingTitle
 * are shared state that merge requests arriving while an exit or title animation is still running.
 * The host activity is held weakly, so fragment loads, dialogs of the step and finishing quietly
 * do nothing once destroy has cleared it. Retry errors, dialogs, button progress, saved state and
 * the activity result are also routed through here.
 */
package com.elrefen.support.supportflow.ui.view

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.lordalin.mistica.feedback.error.LoadErrorFeedbackView
import com.elrefen.commons.log.Logger
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector
import com.elrefen.support.supportflow.ui.model.DiagnosticWorkflowSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.DropdownSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.DuplicatedTicketSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.EmailSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.FinalDiagnosticSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.HeaderState
import com.elrefen.support.supportflow.ui.model.IdVerificationSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.InfoSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.LoadingSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.LongTextSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.MissingContactInfoSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.MultiInputSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.MultiOptionsSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.PhoneNumberSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.SimpleOptionsSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.StartingSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.SupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.UnknownSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.WaitSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.view.steps.DropdownSupportFlowStepFragment
import com.elrefen.support.supportflow.ui.view.steps.DuplicatedTicketSupportFlowStepFragment
import com.elrefen.support.supportflow.ui.view.steps.EmailSupportFlowStepFragment
import com.elrefen.support.supportflow.ui.view.steps.FinalDiagnosticSupportFlowStepFragment
import com.elrefen.support.supportflow.ui.view.steps.IdVerificationFlowStepFragment
import com.elrefen.support.supportflow.ui.view.steps.InfoSupportFlowStepFragment
import com.elrefen.support.supportflow.ui.view.steps.LoadingSupportFlowStepFragment
import com.elrefen.support.supportflow.ui.view.steps.LongTextSupportFlowStepFragment
import com.elrefen.support.supportflow.ui.view.steps.MissingContactInfoSupportFlowStepFragment
import com.elrefen.support.supportflow.ui.view.steps.MultiInputSupportFlowStepFragment
import com.elrefen.support.supportflow.ui.view.steps.MultipleOptionsSupportFlowStepFragment
import com.elrefen.support.supportflow.ui.view.steps.PhoneNumberSupportFlowStepFragment
import com.elrefen.support.supportflow.ui.view.steps.SimpleOptionsSupportFlowStepFragment
import com.elrefen.support.supportflow.ui.view.steps.StartingSupportFlowStepFragment
import com.elrefen.support.supportflow.ui.view.steps.WaitSupportFlowStepFragment
import com.elrefen.support.ticketing.ui.StepFlowType
import com.elrefen.support.ticketing.ui.animations.AnimatedProgressBar
import com.elrefen.support.ticketing.ui.animations.SupportFlowAnimator
import java.lang.ref.WeakReference
import unnamed.BaseActivity
import unnamed.ChatStateHolder
import unnamed.DialogListeners
import com.elrefen.support.ticketing.ui.AnimatableTicketStep
import unnamed.OpenDiagnosticFlow
import unnamed.ProgressButtonView
import unnamed.R
import unnamed.ResourceProvider
import unnamed.SupportFlowStartParams
import unnamed.SupportFlowStepResponse
import unnamed.SupportFlowPresenter

/**
 * Built with its collaborators up front but unusable until attachToActivity supplies the activity,
 * the presenter and the views.
 */
class SupportFlowView(
    val softKeyboardDetector: SoftKeyboardDetector,
    private val supportFlowAnimator: SupportFlowAnimator,
    private val resourceProvider: ResourceProvider,
    private val feedbackProvider: ChatStateHolder,
    private val openDiagnosticFlow: OpenDiagnosticFlow
) {
    /**
     * Set in attachToActivity; any call that reaches the presenter before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SupportFlowPresenter

    private lateinit var title: TextView
    private lateinit var flowProgress: AnimatedProgressBar
    private lateinit var stepContainer: FrameLayout
    private lateinit var errorContainer: LoadErrorFeedbackView
    /**
     * Each use goes through get() with null-safe calls, so after destroy clears it fragment
     * transactions, finishing and the toolbar event are skipped instead of failing.
     */
    lateinit var activity: WeakReference<BaseActivity>

    /**
     * Non-null only while the current fragment's exit animation runs; later setStep calls
     * overwrite it so that only the newest step is loaded when the animation ends.
     */
    private var pendingStep: SupportFlowStepViewModel? = null
    /**
     * Non-null only while the title is fading out in updateTitle; it holds the text to show when
     * the fade-out completes.
     */
    private var pendingTitle: String? = null

    /**
     * Looked up by tag on every access; it is null when the activity is gone or no step fragment
     * has been committed yet.
     */
    private val currentFragment: Fragment?
        get() = activity.get()?.supportFragmentManager?.findFragmentByTag(
            SUPPORT_FLOW_ACTIVE_FRAGMENT_TAG
        )

    /**
     * This listener is registered only for text-input steps (long text, multi input, ID
     * verification). The title and progress bar are hidden when the keyboard appears and shown
     * again when it goes away. Only the long-text fragment is told about keyboard changes.
     */
    private val keyboardListener = object : SoftKeyboardDetector.SoftKeyboardListener {
        override fun onKeyboardShown(changed: Boolean) {
            // Title and progress are animated out but not set to GONE, so the visibility checks in
            // setStep still see them as visible.
            supportFlowAnimator.animateViewOutWhenKeyboardShows(title)
            supportFlowAnimator.animateViewOutWhenKeyboardShows(flowProgress)
            (currentFragment as? LongTextSupportFlowStepFragment)?.onKeyboardShown()
        }

        override fun onKeyboardHidden(changed: Boolean) {
            supportFlowAnimator.animateViewInWhenKeyboardDisappears(title)
            supportFlowAnimator.animateViewInWhenKeyboardDisappears(flowProgress)
            (currentFragment as? LongTextSupportFlowStepFragment)?.onKeyboardHidden()
        }

        override fun onKeyboardHeightChanged(keyboardHeight: Int) {}
    }

    /**
     * Visibility becomes GONE only in the end callbacks, so a setStep that arrives during this
     * animation still sees the header as visible.
     */
    private fun animateHeaderOut() {
        supportFlowAnimator.animateViewOut(title) { title.visibility = View.GONE }
        supportFlowAnimator.animateViewOut(flowProgress) { flowProgress.visibility = View.GONE }
    }

    /**
     * beforeLoad always runs at once, even for a call that is merged into a running animation;
     * afterLoad runs just before the fragment is loaded. Example: steps B and C arrive while step
     * A's exit animation runs; B sets pendingStep, C overwrites it, and the callback loads C using
     * the progress, flow type and afterLoad of B's call, because that call started the animation.
     */
    private fun loadNextStepWithHeaderAnimations(
        step: SupportFlowStepViewModel,
        progress: Int,
        animationStepFlow: StepFlowType,
        beforeLoad: () -> Unit = {},
        afterLoad: () -> Unit = {}
    ) {
        beforeLoad()
        val fragment = currentFragment

        if (
            fragment is AnimatableTicketStep &&
            fragment.isVisible &&
            step !is DiagnosticWorkflowSupportFlowStepViewModel
        ) {
            // An animation is already running; storing the step is enough, because its callback
            // reads pendingStep when it fires.
            if (pendingStep != null) {
                pendingStep = step
                return
            }

            pendingStep = step

            fragment.runExitAnimation(animationStepFlow) {
                afterLoad()
                // Reads the field rather than the local step so that a step stored during the
                // animation wins.
                loadStepFragment(pendingStep!!, progress, animationStepFlow)
                // Cleared only after loading, so the next call can start a new exit animation.
                pendingStep = null
            }
        } else {
            afterLoad()
            loadStepFragment(step, progress, animationStepFlow)
        }
    }

    /**
     * Views are looked up before the presenter is started or restored; setStep, error and save
     * methods rely on them being set. A fresh start hands the launch arguments to the presenter,
     * while a restore first re-applies the header saved by onSaveInstanceState.
     */
    fun attachToActivity(
        hostActivity: BaseActivity,
        presenter: SupportFlowPresenter,
        savedInstanceState: Bundle?,
        args: SupportFlowStartParams
    ) {
        this.presenter = presenter
        this.activity = WeakReference(hostActivity)
        hostActivity.setSupportActionBar(hostActivity.findViewById(R.id.action_bar))
        hostActivity.setHomeButtonEnabled(true, false)
        title = hostActivity.findViewById(R.id.supportflow_main_text_title)
        flowProgress =
            hostActivity.findViewById(R.id.supportflow_main_progress_bar)
        stepContainer = hostActivity.findViewById(R.id.step_container)
        errorContainer = hostActivity.findViewById(R.id.error_container)

        if (savedInstanceState == null) {
            this.presenter.start(this, args)
        } else {
            // Present only if the title was visible when saved, so a hidden title stays in its
            // default state.
            savedInstanceState.getString(STEP_TITLE_KEY)?.let {
                title.text = it
                title.visibility = View.VISIBLE
            }

            // NO_PROGRESS marks a missing key; a saved progress equal to -1 would be treated as
            // missing too.
            val savedProgress = savedInstanceState.getInt(PROGRESS_KEY, NO_PROGRESS)
            if (savedProgress != NO_PROGRESS) {
                flowProgress.progress = savedProgress
                flowProgress.visibility = View.VISIBLE
            }

            this.presenter.restoreState(this, savedInstanceState)
        }

        // Read after start or restore, so the presenter has had the chance to set its title first.
        hostActivity.chatSession?.setTitle(this.presenter.title)
    }

    /**
     * Clearing the reference makes any pending exit-animation callback find no activity, so
     * loadStepFragment logs and returns instead of committing.
     */
    fun destroy() {
        softKeyboardDetector.clearListener()
        activity.clear()
        this.presenter.onDestroy()
    }

    /**
     * Home is consumed here: the activity's home navigation runs first, then the presenter hears
     * of the back step. Other items return false so the activity can handle them.
     */
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                activity.get()?.onHomeNavigation()
                presenter.onNavigateBack()
                true
            }

            else -> false
        }
    }

    /**
     * Only visible header parts are written, which matches the restore path in attachToActivity
     * that shows a part only when its key exists.
     */
    fun onSaveInstanceState(outState: Bundle) {
        presenter.saveState(outState)
        if (title.isVisible) {
            outState.putString(STEP_TITLE_KEY, title.text.toString())
        }
        if (flowProgress.isVisible) {
            outState.putInt(PROGRESS_KEY, flowProgress.progress)
        }
    }

    /**
     * Errors go back through the presenter as an ordinary step response rather than being shown
     * directly.
     */
    fun handleError(error: SupportFlowStepResponse) {
        presenter.onStepResponse(error)
    }

    /**
     * The shared tag is what lets currentFragment find the step. commit is asynchronous, so
     * currentFragment may still return the previous fragment right after this call.
     */
    private fun replaceStepFragment(fragment: BaseFragment) {
        activity.get()
            ?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(R.id.step_container, fragment, SUPPORT_FLOW_ACTIVE_FRAGMENT_TAG)
            ?.commit()
    }

    /**
     * Drops the step, with only a log entry, when the activity is gone, not yet created or has
     * saved its state; committing after state is saved would throw IllegalStateException.
     */
    private fun loadStepFragment(
        step: SupportFlowStepViewModel,
        progress: Int,
        animationStepFlow: StepFlowType
    ) {
        Logger.e(TAG, "Load next step fragment")
        val hostActivity = activity.get()
        if (hostActivity == null ||
            !hostActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) ||
            hostActivity.supportFragmentManager.isStateSaved
        ) {
            Logger.e(TAG, "Activity is not ready for adding fragments")
            return
        }

        // Every branch first sets or clears the keyboard listener, so the listener from a text
        // step never stays active on a later step. Each step object goes to its fragment as a
        // Serializable argument; a renamed key has to be renamed wherever that fragment reads it.
        when (step) {
            is SimpleOptionsSupportFlowStepViewModel -> {
                softKeyboardDetector.clearListener()
                replaceStepFragment(
                    SimpleOptionsSupportFlowStepFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("options", step)
                            // Only the simple and multiple option fragments also receive the flow
                            // type.
                            putSerializable("animationStepFlow", animationStepFlow)
                        }
                    }
                )
            }
            is PhoneNumberSupportFlowStepViewModel -> {
                softKeyboardDetector.clearListener()
                replaceStepFragment(
                    PhoneNumberSupportFlowStepFragment()
                        .apply {
                            arguments = Bundle().apply {
                                putSerializable("phoneNumber.key", step)
                            }
                        }
                )
            }
            is EmailSupportFlowStepViewModel -> {
                softKeyboardDetector.clearListener()
                replaceStepFragment(
                    EmailSupportFlowStepFragment()
                        .apply {
                            arguments = Bundle().apply {
                                putSerializable("emailStep.key", step)
                            }
                        }
                )
            }
            is LongTextSupportFlowStepViewModel -> {
                softKeyboardDetector.setListener(keyboardListener)
                replaceStepFragment(
                    LongTextSupportFlowStepFragment()
                        .apply {
                            arguments = Bundle().apply {
                                putSerializable("long_text", step)
                            }
                        }
                )
            }
            is DuplicatedTicketSupportFlowStepViewModel -> {
                softKeyboardDetector.clearListener()
                // The presenter is told about the duplicated ticket before the fragment is
                // replaced.
                presenter.onDuplicatedTicketAction(step)
                replaceStepFragment(
                    DuplicatedTicketSupportFlowStepFragment()
                        .apply {
                            arguments = Bundle().apply {
                                putSerializable("duplicated_step", step)
                            }
                        }
                )
            }
            is MissingContactInfoSupportFlowStepViewModel -> {
                softKeyboardDetector.clearListener()
                // As with duplicated tickets, the presenter hears of the step before its fragment
                // is shown.
                presenter.onMissingContactInfoAction(step)
                replaceStepFragment(
                    MissingContactInfoSupportFlowStepFragment()
                        .apply {
                            arguments = Bundle().apply {
                                putSerializable("missing_contact_info_step", step)
                            }
                        }
                )
            }
            is DropdownSupportFlowStepViewModel -> {
                softKeyboardDetector.clearListener()
                replaceStepFragment(
                    DropdownSupportFlowStepFragment()
                        .apply {
                            arguments = Bundle().apply {
                                putSerializable("dropdown_data", step)
                            }
                        }
                )
            }
            is InfoSupportFlowStepViewModel -> {
                softKeyboardDetector.clearListener()
                replaceStepFragment(
                    InfoSupportFlowStepFragment()
                        .apply {
                            arguments = Bundle().apply {
                                putSerializable("info_step_text", step)
                            }
                        }
                )
            }
            is WaitSupportFlowStepViewModel -> {
                softKeyboardDetector.clearListener()
                replaceStepFragment(
                    WaitSupportFlowStepFragment()
                        .apply {
                            arguments = Bundle().apply {
                                putSerializable("wait_step_text", step)
                            }
                        }
                )
            }
            is MultiOptionsSupportFlowStepViewModel -> {
                softKeyboardDetector.clearListener()
                replaceStepFragment(
                    MultipleOptionsSupportFlowStepFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("options", step)
                            putSerializable("animationStepFlow", animationStepFlow)
                        }
                    }
                )
            }
            is LoadingSupportFlowStepViewModel -> {
                softKeyboardDetector.clearListener()
                // The loading fragment gets no arguments.
                replaceStepFragment(LoadingSupportFlowStepFragment())
            }
            is DiagnosticWorkflowSupportFlowStepViewModel -> {
                softKeyboardDetector.clearListener()
                // No fragment is replaced; the current progress is handed to the diagnostic flow
                // together with the step's data, and the presenter is told afterwards.
                openDiagnosticFlow.invoke(
                    step.workflowId,
                    step.stepTitle,
                    progress,
                    step.initialContext
                )
                presenter.onDiagnosticStarted()
            }
            is FinalDiagnosticSupportFlowStepViewModel -> {
                softKeyboardDetector.clearListener()
                replaceStepFragment(
                    FinalDiagnosticSupportFlowStepFragment()
                        .apply {
                            arguments = Bundle().apply {
                                putSerializable("final_step_text", step)
                            }
                        }
                )
            }
            is MultiInputSupportFlowStepViewModel -> {
                softKeyboardDetector.setListener(keyboardListener)
                replaceStepFragment(
                    MultiInputSupportFlowStepFragment()
                        .apply {
                            arguments = Bundle().apply {
                                putSerializable("multi_input", step)
                            }
                        }
                )
            }
            is StartingSupportFlowStepViewModel -> {
                softKeyboardDetector.clearListener()
                replaceStepFragment(
                    StartingSupportFlowStepFragment().apply {
                        arguments = Bundle().apply {
                            // Only the loading message string is passed, not the whole step.
                            putString(
                                "loading_message",
                                step.loadingMessage
                            )
                        }
                    }
                )
            }
            is IdVerificationSupportFlowStepViewModel -> {
                softKeyboardDetector.setListener(keyboardListener)
                replaceStepFragment(
                    IdVerificationFlowStepFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("idVerificationStep.key", step)
                        }
                    }
                )
            }
            is UnknownSupportFlowStepViewModel -> {
                softKeyboardDetector.clearListener()
                // Nothing is replaced, so the previous fragment stays on screen.
                Logger.e(TAG, "Unknown step received")
            }
        }
    }

    /**
     * Chooses among nine cases from the header's current visibility and the new step's header
     * state, then hands the step to loadNextStepWithHeaderAnimations. Visibility is read at call
     * time, so a header still animating out counts as visible.
     */
    fun setStep(
        step: SupportFlowStepViewModel,
        progress: Int,
        animationStepFlow: StepFlowType
    ) {
        Logger.e(TAG, "Set step: $step - progress: $progress")
        // Hides a visible keyboard before the step changes.
        if (softKeyboardDetector.keyboardVisible) softKeyboardDetector.hideKeyboard()

        when {
            // Header fully hidden: it is shown in afterLoad, after the old fragment's exit
            // animation, so the header comes in together with the new step.
            flowProgress.isGone && title.isGone -> {
                when (step.headerState) {
                    HeaderState.INVISIBLE -> loadNextStepWithHeaderAnimations(
                        step,
                        progress,
                        animationStepFlow
                    )
                    HeaderState.TITLE_AND_PROGRESS -> loadNextStepWithHeaderAnimations(
                        step,
                        progress,
                        animationStepFlow,
                        beforeLoad = {},
                        afterLoad = {
                            title.text = step.stepTitle
                            val delay = resourceProvider.context.resources.getInteger(
                                R.integer.create_ticket_flow_progressbar_translation_delay
                            ).toLong()
                            supportFlowAnimator.animateViewIn(flowProgress, delay)
                            supportFlowAnimator.animateViewIn(title) {
                                flowProgress.setProgressAnimated(progress)
                            }
                        }
                    )
                    HeaderState.ONLY_TITLE -> loadNextStepWithHeaderAnimations(
                        step,
                        progress,
                        animationStepFlow,
                        beforeLoad = {},
                        afterLoad = {
                            title.text = step.stepTitle
                            supportFlowAnimator.animateViewIn(title)
                        }
                    )
                }
            }
            // Header fully visible: INVISIBLE hides both parts, TITLE_AND_PROGRESS crossfades the
            // title and moves the bar at once, ONLY_TITLE hides only the bar.
            flowProgress.isVisible && title.isVisible -> {
                when (step.headerState) {
                    HeaderState.INVISIBLE -> loadNextStepWithHeaderAnimations(
                        step,
                        progress,
                        animationStepFlow,
                        beforeLoad = {
                            animateHeaderOut()
                        }
                    )
                    HeaderState.TITLE_AND_PROGRESS -> loadNextStepWithHeaderAnimations(
                        step,
                        progress,
                        animationStepFlow,
                        beforeLoad = {
                            updateTitle(step.stepTitle)
                            flowProgress.setProgressAnimated(progress)
                        }
                    )
                    HeaderState.ONLY_TITLE -> loadNextStepWithHeaderAnimations(
                        step,
                        progress,
                        animationStepFlow,
                        beforeLoad = {
                            updateTitle(step.stepTitle)
                            supportFlowAnimator.animateViewOut(flowProgress) { flowProgress.visibility = View.GONE }
                        }
                    )
                }
            }
            // Only the title is visible: the bar is brought in after the load, unlike the fully
            // visible case where it changes before.
            flowProgress.isGone && title.isVisible -> {
                when (step.headerState) {
                    HeaderState.INVISIBLE -> loadNextStepWithHeaderAnimations(
                        step,
                        progress,
                        animationStepFlow,
                        beforeLoad = {
                            animateHeaderOut()
                        }
                    )
                    HeaderState.TITLE_AND_PROGRESS -> loadNextStepWithHeaderAnimations(
                        step,
                        progress,
                        animationStepFlow,
                        beforeLoad = {
                            updateTitle(step.stepTitle)
                        },
                        afterLoad = {
                            flowProgress.setProgressAnimated(progress)
                            supportFlowAnimator.animateViewIn(flowProgress)
                        }
                    )
                    HeaderState.ONLY_TITLE -> loadNextStepWithHeaderAnimations(
                        step,
                        progress,
                        animationStepFlow,
                        beforeLoad = {
                            updateTitle(step.stepTitle)
                        }
                    )
                }
            }
        }
        // Sent after every call, even when loading is deferred by an exit animation or skipped, so
        // accessibility focus returns to the toolbar.
        activity.get()
            ?.findViewById<Toolbar>(R.id.action_bar)
            ?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * Merges quick title changes into one crossfade. Example: updateTitle("A") starts the
     * fade-out, updateTitle("B") comes before it ends and only stores "B", and the end callback
     * shows "B" and fades in once.
     */
    fun updateTitle(newTitle: String) {
        val pendingTitle = pendingTitle

        // Save the title to be set in the listener
        this.pendingTitle = newTitle

        // Listener already registered
        if (pendingTitle != null) return

        supportFlowAnimator.animateViewOut(title) {
            title.text = this.pendingTitle
            this.pendingTitle = null
            supportFlowAnimator.animateViewIn(title)
        }
    }

    /** A wait step that follows a wait step only changes its text. */
    fun changeDescription(step: WaitSupportFlowStepViewModel) {
        (currentFragment as? WaitSupportFlowStepFragment)?.changeDescription(step.description.orEmpty())
    }

    /**
     * The result defaults to RESULT_OK; both calls are skipped when the activity is gone.
     */
    fun finishFlow(canceled: Boolean = false) {
        activity.get()?.setResult(if (canceled) Activity.RESULT_CANCELED else Activity.RESULT_OK)
        activity.get()?.finish()
    }

    /**
     * A null title is passed through as given; the only button dismisses the dialog.
     */
    fun showDialog(title: String?, description: String) {
        feedbackProvider.create(description)
            .title(title)
            .positiveButton(
                R.string.dialog_generic_option_ok,
                DialogListeners.dismiss
            )
            .show()
    }

    /**
     * Nothing happens when the current fragment does not implement ProgressButtonView or no
     * fragment is found.
     */
    fun showButtonProgress() {
        (currentFragment as? ProgressButtonView)?.showProgressInButton()
    }

    fun hideButtonProgress() {
        (currentFragment as? ProgressButtonView)?.hideProgressInButton()
    }

    /** The flow starts over: no error shows. */
    fun showInitialState() {
        hideError()
    }

    /** The answers are being sent: the step's button shows progress. */
    fun showLoading() {
        showButtonProgress()
    }

    /**
     * Counterpart of showLoading; it also only affects fragments that implement
     * ProgressButtonView.
     */
    fun hideLoading() {
        hideButtonProgress()
    }

    /**
     * Replaces the step and header with the error view. hideError later restores only the step
     * container, so the header stays GONE and the next setStep takes the fully hidden case, which
     * animates it back in.
     */
    fun showRetryError(@StringRes errorString: Int) {
        Logger.e(TAG, "showRetryError")
        errorContainer.setIsLoading(false)
        title.visibility = View.GONE
        flowProgress.visibility = View.GONE
        errorContainer.visibility = View.VISIBLE
        stepContainer.visibility = View.GONE
        errorContainer.setDescription(errorContainer.context.getString(errorString))
        softKeyboardDetector.hideKeyboard()
        // Set again on each call, so only the latest retry handler remains; the loading state
        // shown on click stays until the next showRetryError resets it.
        errorContainer.setButtonClickListener {
            errorContainer.setIsLoading(true)
            presenter.onRetry()
        }
    }

    /**
     * Does nothing when no error is shown, so it is harmless to call on every restart.
     */
    fun hideError() {
        if (errorContainer.visibility == View.VISIBLE) {
            Logger.e(TAG, "hideError")
            stepContainer.visibility = View.VISIBLE
            errorContainer.visibility = View.GONE
        }
    }

    /**
     * The tag is shared by replaceStepFragment and currentFragment; the keys are written by
     * onSaveInstanceState and read by attachToActivity.
     */
    private companion object {
        private const val SUPPORT_FLOW_ACTIVE_FRAGMENT_TAG = "supportFlowActiveFragment"
        /**
         * Sentinel returned by getInt when no progress was saved; real progress values are not
         * expected to be negative.
         */
        private const val NO_PROGRESS = -1
        private const val PROGRESS_KEY = "progress"
        private const val STEP_TITLE_KEY = "stepTitle"
        private const val TAG = "SupportFlowView"
    }
}
