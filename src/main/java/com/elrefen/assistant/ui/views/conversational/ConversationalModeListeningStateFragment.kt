/*
 * Shows the listening state. onCreateView inflates the layout, binds its views and posts a start
 * animation on the main layout. updateRequest writes text into the request field, and
 * executeEndAnimation animates only the listening message through the injected animator before
 * calling back. Injection comes from the activity component's createListeningComponent.
 */
package com.elrefen.assistant.ui.views.conversational

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrefen.assistant.R
import com.elrefen.assistant.domain.model.AssistantState
import com.elrefen.assistant.ui.views.AssistantAnimatedFragment
import com.elrefen.commons.analytics.Screen
import com.elrefen.ioc.IoCFragment
import javax.inject.Inject
import unnamed.AnimationEndListener
import unnamed.ComponentBuilder
import unnamed.InjectableActivity
import unnamed.ListeningStateAnimator
import unnamed.ListeningStateComponent
import unnamed.ViewStartAnimationListener

class ConversationalModeListeningStateFragment : AssistantAnimatedFragment() {

    @Inject lateinit var animator: ListeningStateAnimator

    /**
     * These lateinit views are bound in mapViews during onCreateView. Calling updateRequest or
     * executeEndAnimation before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mainLayout: ConstraintLayout
    private lateinit var request: TextView
    private lateinit var listeningMessage: TextView

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(
            R.layout.fragment_assistant_conversational_state_listening,
            container,
            false
        )
        mapViews(v)
        return v
    }

    private fun mapViews(view: View) {
        request = view.findViewById(R.id.request)
        listeningMessage = view.findViewById(R.id.listeningMessage)
        mainLayout = view.findViewById(R.id.mainView)
        // The animator and layout are read when the posted block runs. The animator's context is
        // used only to load the animation resource.
        mainLayout.post {
            val animator = this.animator
            val mainLayout = this.mainLayout
            val animation = AnimationUtils.loadAnimation(animator.context, R.anim.listening_state_start)
            animation.setAnimationListener(ViewStartAnimationListener(mainLayout))
            mainLayout.startAnimation(animation)
        }
    }

    /**
     * newState is ignored, and listener.onAnimationEnd is called from the animator's completion
     * callback.
     */
    override fun executeEndAnimation(newState: AssistantState, listener: AnimationEndListener) {
        animator.executeEndAnimation(listeningMessage) { listener.onAnimationEnd() }
    }

    /**
     * A null text clears the field, since TextView.setText(null) shows empty text.
     */
    fun updateRequest(text: String?) {
        request.text = text
    }

    override fun onResume() {
        super.onResume()
        screenTransitionController.trackScreen(Screen.ASSISTANT_LISTENING)
    }

    /**
     * The activity's component must implement this class's ComponentProvider, or Class.cast throws
     * ClassCastException.
     */
    override fun buildInjectionComponent(
        ioCActivity: InjectableActivity
    ): ComponentBuilder<out IoCFragment> {
        return ComponentProvider::class.java
            .cast(ioCActivity.component)
            .createListeningComponent()
    }

    interface ComponentProvider {
        fun createListeningComponent(): ListeningStateComponent
    }
}
