package com.elrefen.assistant.ui.assistantbar

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.elrefen.assistant.R
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import unnamed.AnimationHelper
import unnamed.AnimatorListenerAdapterShim

/**
 * The four Lottie compositions load synchronously from assets during construction; each may be
 * null if loading fails, and every use checks for null first.
 */
class AssistantBar(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet, DEFAULT_VALUE) {
    val auraToMicComposition = LottieCompositionFactory.fromAssetSync(context, "aura2mic.json").value
    val thinkingComposition = LottieCompositionFactory.fromAssetSync(context, "thinking.json").value
    val micToAuraListeningComposition = LottieCompositionFactory.fromAssetSync(context, "mic2aura-listening.json").value
    val micComposition = LottieCompositionFactory.fromAssetSync(context, "mic.json").value
    val animationHelper = AnimationHelper(context)

    /**
     * Starts true and is never changed here, so the hideViews branches below never run as shown.
     */
    private var initialized = true

    private lateinit var microphoneBackground: AssistantBarMicrophoneBackground
    private lateinit var questionIcon: ImageView
    private lateinit var keyboardIcon: ImageView
    private lateinit var microphoneButton: LottieAnimationView
    private lateinit var containerLayout: ConstraintLayout

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.assistant_bar, this, true)

        microphoneBackground = findViewById(R.id.microphone_holder)
        questionIcon = findViewById(R.id.icn_question)
        keyboardIcon = findViewById(R.id.icn_keyboard)
        microphoneButton = findViewById(R.id.icn_microphone)
        // Merge paths must be enabled for Lottie to render shapes that rely on them, on KitKat and
        // above.
        microphoneButton.enableMergePathsForKitKatAndAbove(true)
        containerLayout = findViewById(R.id.container_layout)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Plays the aura-to-mic transition once from the start, then switches to the idle mic. Does
     * nothing if that composition failed to load.
     */
    fun playStartAnimation() {
        if (!initialized) {
            hideViews()
        }

        if (auraToMicComposition != null) {
            microphoneButton.setComposition(auraToMicComposition)
            microphoneButton.progress = 0f
            microphoneButton.repeatCount = 0
            microphoneButton.playAnimation()

            // Each call adds another listener without removing earlier ones, so repeated calls
            // stack end callbacks on the same view.
            val animatorListener = object : AnimatorListenerAdapterShim() {
                override fun onAnimationEnd(animation: Animator) {
                    showIdleMicrophone()
                }
            }
            microphoneButton.addAnimatorListener(animatorListener)
        }
    }

    fun executeEndAnimation() {
        // The completion callback is empty, so nothing happens after the end animation finishes.
        containerLayout.startAnimation(animationHelper.makeAssistantBarEndAnimation(containerLayout) {
        })
    }

    private fun hideViews() {
        microphoneButton.visibility = View.INVISIBLE
        microphoneBackground.visibility = View.INVISIBLE
    }


    /**
     * Leaves the mic at frame 0 without playing it and resets the background's alpha and scale to
     * full. Skipped entirely if the mic composition is null.
     */
    private fun showIdleMicrophone() {
        if (!initialized) {
            hideViews()
        }

        if (micComposition != null) {
            microphoneButton.setComposition(micComposition)
            microphoneButton.progress = 0f

            microphoneBackground.alpha = 1f
            microphoneBackground.scaleX = 1f
            microphoneBackground.scaleY = 1f
        }
    }

    fun setKeyboardAction(action: ActionCommand) {
        keyboardIcon.setOnClickListener { action() }
    }

    fun setMicroAction(action: ActionCommand) {
        microphoneButton.setOnClickListener { action() }
    }

    fun setQuestionAction(action: ActionCommand) {
        questionIcon.setOnClickListener { action() }
    }
}
