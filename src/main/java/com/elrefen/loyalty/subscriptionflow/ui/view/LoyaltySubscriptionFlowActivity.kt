/*
 * Hosts the loyalty subscription flow by reading an item id and current URL from the launching
 * intent, building a SubscriptionFlowPresenter from them, and drawing its state into a content or
 * a feedback container. onCreate reads id, currentUrl and view, so all three must be initialized
 * before the factory is built. The current state is drawn once on the spot and later states go to
 * SubscriptionFlowObserver. Back presses go to SubscriptionFlowBackPressedHandler, and emitScreen
 * runs on the first render and again on every resume.
 */
package com.elrefen.loyalty.subscriptionflow.ui.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elrefen.commons.log.Logger
import com.elrefen.loyalty.R
import unnamed.ArgsViewModelFactory
import unnamed.AuthRequest
import unnamed.BaseLoyaltyBinding
import unnamed.Injector
import unnamed.LoginContextHolder
import unnamed.LoyaltyInjectionComponent
import unnamed.LoyaltySubscriptionFlowFeedbackItemBinding
import unnamed.SubscriptionFlowBackPressedHandler
import unnamed.SubscriptionFlowObserver
import unnamed.SubscriptionFlowPresenter
import unnamed.SubscriptionFlowPresenter.SubscriptionFlowState.ContentState
import unnamed.SubscriptionFlowPresenter.SubscriptionFlowState.ErrorState
import unnamed.SubscriptionFlowPresenter.SubscriptionFlowState.FeedbackState
import unnamed.SubscriptionFlowPresenter.SubscriptionFlowState.InitialState
import unnamed.SubscriptionFlowView
import unnamed.inflateBinding
import unnamed.applyWindowInsets
import unnamed.AppInjectionComponent

class LoyaltySubscriptionFlowActivity : AuthRequest() {

    lateinit var view: SubscriptionFlowView
    /**
     * Both values come from readIntentExtras, and onCreate passes both to ArgsViewModelFactory.
     */
    lateinit var id: String
    lateinit var currentUrl: String

    /**
     * The cast throws ClassCastException unless the app component is a LoyaltyInjectionComponent.
     */
    override fun createInjector(appInjectionComponent: AppInjectionComponent): Injector<LoyaltySubscriptionFlowActivity> {
        return (appInjectionComponent as LoyaltyInjectionComponent).plus(LoginContextHolder(this))
    }

    override fun readIntentExtras(intent: Intent) {
        // The !! turns a missing extra into an immediate NullPointerException, so the activity
        // cannot run without either extra.
        id = intent.getStringExtra("extra_loyalty_item_id")!!
        currentUrl = intent.getStringExtra("extra_current_url")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: BaseLoyaltyBinding = DataBindingUtil.setContentView(this, R.layout.loyalty_subscription_flow_activity)
        binding.lifecycleOwner = this

        // The cast throws ClassCastException if the view with this id is not a Toolbar.
        val actionBar = findViewById<View>(R.id.action_bar) as Toolbar
        actionBar.let { setSupportActionBar(it) }
        inject()
        // view is a lateinit property that is read here, so it must be assigned by now or Kotlin
        // throws UninitializedPropertyAccessException.
        val factory = ArgsViewModelFactory(view.dependencies, id, currentUrl)

        // ViewModelProvider hands back the presenter already held for this activity if there is
        // one, so id and currentUrl only matter when it is first created.
        val viewModel = ViewModelProvider(
            this,
            factory,
        )[SubscriptionFlowPresenter::class.java].also {
            view.viewModel = it
        }

        binding.viewModel = viewModel
        toolbarInitialized = true
        val contentContainer = findViewById<View>(R.id.loyalty_subscription_flow_content) as ViewGroup
        val feedbackContainer = findViewById<View>(R.id.loyalty_subscription_flow_feedback) as ViewGroup
        val container = findViewById<View>(R.id.loyalty_subscription_flow_container)
        // This is nullable, which is why every toolbar change below goes through ?.apply.
        val toolbar = supportActionBar
        // Render the current state right away, then keep following updates
        view.viewModel.state.apply {
            value?.run {
                Logger.verbose("🐶 LoyaltySubscriptionFlowView", "status updated: $this")
                view.viewModel.emitScreen()
                // Both containers are emptied before each render so only the current state's views
                // remain; InitialState and ErrorState therefore leave the screen blank.
                contentContainer.removeAllViews()
                feedbackContainer.removeAllViews()
                when (this) {
                    InitialState.INSTANCE -> Unit
                    is ContentState -> {
                        view.showContent(this, contentContainer)
                        toolbar?.apply {
                            title = view.stringProvider.getString(R.string.loyalty_title)
                            setDisplayHomeAsUpEnabled(true)
                        }
                        view.onContentShown(this)
                    }
                    is FeedbackState -> {
                        // The feedback item is inflated into feedbackContainer, and its model is
                        // the view model carried by the FeedbackState.
                        val binding = feedbackContainer.inflateBinding<LoyaltySubscriptionFlowFeedbackItemBinding>(R.layout.loyalty_subscription_flow_feedback_item)
                        binding.model = this.viewModel
                        toolbar?.apply {
                            // Inside apply, this is the ActionBar, so this@run is needed to pass
                            // the FeedbackState itself.
                            view.setupFeedbackToolbar(toolbar, this@run)
                        }
                    }
                    is ErrorState -> Unit
                }
            }
            observe(this@LoyaltySubscriptionFlowActivity, SubscriptionFlowObserver(view, contentContainer, feedbackContainer, toolbar))
        }
        container.applyWindowInsets()
    }

    override fun onResume() {
        super.onResume()
        view.viewModel.emitScreen()
    }

    override fun onStart() {
        super.onStart()
        // Because the callback is tied to this activity's lifecycle, the dispatcher calls it only
        // while the activity is at least started.
        onBackPressedDispatcher.addCallback(this, onBackPressed = SubscriptionFlowBackPressedHandler(this))
    }
}
