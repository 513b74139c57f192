/*
 * Shows the assistant's text-entry screen. It inflates the layout, wires the input field, plays an
 * entry animation, and passes sent text, back presses and unsent drafts to the host activity. A
 * draft comes in through the fragment arguments when the view is created and goes out through
 * storeText on every pause, while onResume focuses the field and opens the keyboard. When the
 * assistant moves to another state, executeEndAnimation animates part of the screen out and then
 * tells the caller. The injection component comes from casting the activity's component to
 * ComponentProvider.
 */
package com.elrefen.messenger.assistant.ui.view.conversational

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrefen.assistant.domain.model.AssistantState
import com.elrefen.assistant.domain.model.ThinkingState
import com.elrefen.assistant.ui.AssistantEditText
import com.elrefen.assistant.ui.views.AssistantAnimatedFragment
import com.elrefen.commons.analytics.Screen
import com.elrefen.ioc.IoCFragment
import com.elrefen.messenger.assistant.ui.view.AssistantMainActivity
import javax.inject.Inject
import unnamed.AnimationEndListener
import unnamed.AnimationResources as AnimResources
import unnamed.AssistantActionsListener
import unnamed.ComponentBuilder
import unnamed.ConversationalModeWritingStateComponent
import unnamed.Ids
import unnamed.InjectableActivity
import unnamed.LayoutResources
import unnamed.Optional
import unnamed.SimpleTextWatcher
import unnamed.StringUtils
import unnamed.ViewEndAnimationListener as TextEndAnimationListener
import unnamed.ViewEndAnimationListener
import unnamed.ViewStartAnimationListener
import unnamed.AssistantAnimator as WritingStateAnimator

class ConversationalModeWritingStateFragment : AssistantAnimatedFragment() {
    private lateinit var input: AssistantEditText
    private lateinit var titleText: TextView
    private lateinit var mainLayout: ConstraintLayout

    @Inject
    lateinit var writingStateAnimator: WritingStateAnimator

    /**
     * Casts the host directly, so a host of another type throws. A detached fragment yields null,
     * which is why every caller uses safe calls.
     */
    private val assistantActionsListener: AssistantActionsListener?
        get() = activity as AssistantMainActivity?

    private val inputMethodManager: InputMethodManager?
        get() = if (activity != null) {
            // Is null while detached, so the keyboard helpers skip their work when there is no
            // activity.
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        } else {
            null
        }

    override fun executeEndAnimation(
        newState: AssistantState,
        listener: AnimationEndListener
    ) {
        // Moving to a thinking state animates only the title out and leaves the rest of the layout
        // in place. Any other state animates the whole main layout. Both use writing_state_end and
        // report completion through the given listener.
        if (newState is ThinkingState) {
            val animation = AnimationUtils.loadAnimation(
                writingStateAnimator.context,
                AnimResources.writing_state_end
            )
            animation.setAnimationListener(TextEndAnimationListener(titleText) {
                listener.onAnimationEnd()
            })
            titleText.startAnimation(animation)
        } else {
            val animation = AnimationUtils.loadAnimation(
                writingStateAnimator.context,
                AnimResources.writing_state_end
            )
            animation.setAnimationListener(ViewEndAnimationListener(mainLayout) {
                listener.onAnimationEnd()
            })
            mainLayout.startAnimation(animation)
        }
        // The keyboard is hidden at once, without waiting for the animation to finish.
        hideKeyboard()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(LayoutResources.fragment_assistant_conversational_state_writing, container, false)
        mapViews(rootView)
        input.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Typing a first character such as "a" centres the text, and deleting back to
                // empty restores start alignment.
                val hasText = s.isNotEmpty()
                if (hasText) {
                    input.gravity = Gravity.CENTER_HORIZONTAL
                } else {
                    input.gravity = Gravity.START
                }
            }
        })
        arguments?.let {
            // When the stored value is null the field is set to an empty string, so any arguments
            // bundle always sets the field.
            val pendingRequest = Optional.of(it.getString(PENDING_REQUEST_KEY)).value ?: ""
            input.setText(pendingRequest)
        }
        return rootView
    }

    override fun onPause() {
        // Hiding the keyboard before saving means the draft is taken from the field as it stands
        // when the screen leaves.
        hideKeyboard()
        savePendingRequest()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        showKeyboard()
        // Runs on every resume, so coming back to this screen records it again.
        screenTransitionController.trackScreen(Screen.ASSISTANT_TYPING)
    }

    override fun buildInjectionComponent(ioCActivity: InjectableActivity): ComponentBuilder<out IoCFragment> =
        ComponentProvider::class.java.cast(ioCActivity.component).writingStateComponent

    private fun hideKeyboard() {
        val inputMethodManager = inputMethodManager
        val view = view
        if (inputMethodManager != null && view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun mapViews(view: View) {
        titleText = view.findViewById(Ids.title)
        input = view.findViewById(Ids.request)
        input.setRawInputType(InputType.TYPE_CLASS_TEXT)
        input.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                val text = textView.text.toString()
                if (StringUtils.isNotBlank(text)) {
                    // Focus is cleared before the listener is told, so the field is no longer
                    // active when the activity handles the text.
                    textView.clearFocus()
                    notifyMessageWritten(text)
                }
            }
            // Only the send action is reported as consumed
            actionId == EditorInfo.IME_ACTION_SEND
        }
        input.setOnBackKeyPressedListener {
            val assistantActionsListener = assistantActionsListener
            assistantActionsListener?.onBackPressed()
        }
        mainLayout = view.findViewById(Ids.mainView)
        // Starts the entry animation once the layout is attached
        mainLayout.post {
            val animation = AnimationUtils.loadAnimation(
                writingStateAnimator.context,
                AnimResources.writing_state_start
            )
            // The start listener is tied to the main layout that is being animated in.
            animation.setAnimationListener(ViewStartAnimationListener(mainLayout))
            mainLayout.startAnimation(animation)
        }
    }

    /**
     * Hides the keyboard the same way hideKeyboard does, then hands the text to the activity. A
     * detached fragment sends nothing.
     */
    private fun notifyMessageWritten(message: String) {
        val inputMethodManager = inputMethodManager
        val view = view
        if (inputMethodManager != null && view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
        val assistantActionsListener = assistantActionsListener
        assistantActionsListener?.onSendText(message)
    }

    private fun savePendingRequest() {
        val requestText = input.text.toString()
        val assistantActionsListener = assistantActionsListener
        // A blank draft such as "   " is stored as an empty string, so an earlier stored draft is
        // cleared rather than kept.
        if (StringUtils.isNotBlank(requestText)) {
            assistantActionsListener?.storeText(requestText)
        } else {
            assistantActionsListener?.storeText("")
        }
    }

    private fun showKeyboard() {
        // The field takes focus before showSoftInput, so the keyboard is requested for the focused
        // view.
        input.requestFocus()
        val inputMethodManager = inputMethodManager
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(input, 0)
        }
    }

    interface ComponentProvider {
        val writingStateComponent: ConversationalModeWritingStateComponent
    }

    companion object {
        /**
         * Key read from the fragment arguments in onCreateView to fill the input with a pending
         * draft.
         */
        private const val PENDING_REQUEST_KEY = "pending_request"
    }
}
