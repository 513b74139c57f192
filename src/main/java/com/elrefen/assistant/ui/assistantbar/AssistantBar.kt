/*
 * A custom ConstraintLayout that inflates the assistant bar layout and drives its microphone
 * button through Lottie compositions loaded synchronously from assets. playStartAnimation plays
 * the aura-to-microphone transition once, and when it ends, showIdleState swaps in the still
 * microphone composition and puts the microphone background back at full opacity and normal scale.
 * Click handling for the keyboard, microphone and question buttons comes from outside as
 * ActionCommand objects. The lateinit views are assigned in init, so they are usable once the
 * constructor returns.
 */
package com.elrefen.assistant.ui.assistantbar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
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

class AssistantBar(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet, DEFAULT_VALUE) {
    /**
     * LottieResult.value is null when the asset fails to load or parse, so each composition is
     * nullable and the play methods check it before use.
     */
    val auraToMicComposition = LottieCompositionFactory.fromAssetSync(context, "aura2mic.json").value
    val thinkingComposition = LottieCompositionFactory.fromAssetSync(context, "thinking.json").value
    val listeningComposition = LottieCompositionFactory.fromAssetSync(context, "mic2aura-listening.json").value
    val micComposition = LottieCompositionFactory.fromAssetSync(context, "mic.json").value
    val animationHelper = AnimationHelper(context)

    private var initialized = true

    lateinit var microphoneBackground: AssistantBarMicrophoneBackground
    lateinit var btnDiscoverability: ImageView
    lateinit var btnKeyboard: ImageView
    lateinit var btnMicro: LottieAnimationView
    private lateinit var containerLayout: ConstraintLayout

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.assistant_bar, this, true)

        microphoneBackground = findViewById(R.id.microphone_holder)
        btnDiscoverability = findViewById(R.id.icn_question)
        btnKeyboard = findViewById(R.id.icn_keyboard)
        btnMicro = findViewById(R.id.icn_microphone)
        // Lottie leaves merge paths off by default; turning them on lets shapes built from merge
        // paths render on KitKat and later.
        btnMicro.enableMergePathsForKitKatAndAbove(true)
        containerLayout = findViewById(R.id.container_layout)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun playStartAnimation() {
        if (!initialized) {
            hideViews()
        }

        if (auraToMicComposition != null) {
            btnMicro.setComposition(auraToMicComposition)
            // Progress 0 restarts from the first frame, and repeatCount 0 plays the transition
            // once, so onAnimationEnd is reached.
            btnMicro.progress = 0f
            btnMicro.repeatCount = 0
            btnMicro.playAnimation()

            val animatorListener = object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    showIdleState()
                }
            }
            // When the transition finishes, the bar moves straight into its idle microphone state.
            btnMicro.addAnimatorListener(animatorListener)
        }
    }

    fun playEndAnimation() {
        // The helper builds the end animation for the container and is given an empty callback.
        containerLayout.startAnimation(animationHelper.makeAssistantBarEndAnimation(containerLayout) {
        })
    }

    private fun hideViews() {
        btnMicro.visibility = View.INVISIBLE
        microphoneBackground.visibility = View.INVISIBLE
    }


    fun showIdleState() {
        if (!initialized) {
            hideViews()
        }

        if (micComposition != null) {
            btnMicro.setComposition(micComposition)
            // The composition is set at its first frame but not played, so the microphone shows as
            // a still icon.
            btnMicro.progress = 0f

            // Puts the background back at full opacity and unscaled size (1 on both axes).
            microphoneBackground.alpha = 1f
            microphoneBackground.scaleX = 1f
            microphoneBackground.scaleY = 1f
        }
    }

    /** Marks the discoverability (question) button while the discoverability panel shows. */
    fun startDiscoverability() {
        // The activated state lets state-list drawables on the button show their marked look.
        btnDiscoverability.isActivated = true
    }

    fun setKeyboardAction(action: ActionCommand) {
        // A view keeps one click listener, so calling this again replaces the earlier action.
        btnKeyboard.setOnClickListener { action.execute() }
    }

    fun setMicroAction(action: ActionCommand) {
        btnMicro.setOnClickListener { action.execute() }
    }

    fun setQuestionAction(action: ActionCommand) {
        btnDiscoverability.setOnClickListener { action.execute() }
    }
}
