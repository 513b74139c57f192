/*
 * Runs an eSIM installation flow screen for a signed-in user. The launch extras are read into
 * fields, and onCreate then passes them through ViewModelFactory to get an EsimInstallViewModel,
 * which it hands to the injected EsimFlowView. If the view model already holds a pending state,
 * onCreate rebuilds the matching content, feedback, tabs, transitions and back action. Only after
 * that does it attach StateObserver and call initFlow. Later lifecycle callbacks, activity results
 * and back presses are forwarded to the view model or to EsimFlowView.
 */
package com.elrefen.esim.ui

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import unnamed.AppInjectionComponent
import unnamed.BaseAuthenticatedActivity
import unnamed.DeprecatedMarker
import unnamed.EsimActivityComponent
import unnamed.EsimFlowActivityBinding
import unnamed.EsimFlowStartLayoutBinding
import unnamed.EsimFlowView
import unnamed.EsimInstallViewModel
import unnamed.FlowState
import unnamed.HasInjector
import unnamed.Injector
import unnamed.LoginContextHolder
import unnamed.R
import unnamed.StateObserver
import unnamed.applyStatusBarTextColor
import unnamed.ThemeAttrs
import unnamed.ViewModelFactory
import unnamed.EdgeSide
import unnamed.ViewInsets

internal class EsimFlowActivity : BaseAuthenticatedActivity(), HasInjector<EsimFlowActivity> {

    @Inject
    lateinit var esimFlowView: EsimFlowView

    /**
     * Set in readIntentExtras. Reading it before then throws UninitializedPropertyAccessException,
     * so the extras must be read before onCreate builds the factory.
     */
    private lateinit var activationCode: String
    private lateinit var afterInstallEsimUrl: String
    private var esimErrorUserMaxRetries: Int? = null
    private var esimFinalErrorCtaUrl: String? = null
    private var esimFinalErrorCtaText: String? = null
    private var msisdn: String? = null
    private var esimExperience: String? = null

    override fun readIntentExtras(intent: Intent) {
        msisdn = intent.getStringExtra(EXTRA_MSISDN)
        // The non-null assertion throws NullPointerException when the launching intent omits the
        // activation code. The after-install URL below is handled the same way.
        activationCode = intent.getStringExtra(EXTRA_ESIM_ACTIVATION_CODE)!!
        afterInstallEsimUrl = intent.getStringExtra(EXTRA_AFTER_INSTALL_ESIM_URL)!!
        // getIntExtra returns the default -1 when the extra is absent, so a missing value leaves
        // -1 here, never null.
        esimErrorUserMaxRetries = intent.getIntExtra(EXTRA_ERROR_USER_MAX_RETRIES, -1)
        esimFinalErrorCtaUrl = intent.getStringExtra(EXTRA_FINAL_ERROR_CTA_URL)
        esimFinalErrorCtaText = intent.getStringExtra(EXTRA_FINAL_ERROR_CTA_TEXT)
        esimExperience = intent.getStringExtra(EXTRA_EXPERIENCE)
    }

    override fun createInjector(appInjectionComponent: AppInjectionComponent): Injector<EsimFlowActivity> {
        // The cast throws ClassCastException unless the app component also implements
        // EsimActivityComponent.
        return (appInjectionComponent as EsimActivityComponent).esimFlowInjector(LoginContextHolder(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<EsimFlowActivityBinding>(this, R.layout.esim_flow_activity)
        binding.lifecycleOwner = this

        // Pads only the top edge of the action bar. The bottom edge of the flow container is
        // padded at the end of onCreate.
        ViewInsets.applyPadding(binding.esimActionBar, null, setOf(EdgeSide.TOP), 0)

        val esimFlowContent: ViewGroup = findViewById(R.id.esim_flow_content)
        val esimFlowFeedback: ViewGroup = findViewById(R.id.esim_flow_feedback)

        // ViewModelProvider returns the instance already kept for this activity if one exists,
        // such as after a configuration change, so the factory arguments only matter the first
        // time.
        esimFlowView.viewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                esimFlowView.dependencies,
                msisdn,
                activationCode,
                afterInstallEsimUrl,
                esimErrorUserMaxRetries,
                esimFinalErrorCtaUrl,
                esimFinalErrorCtaText,
                esimExperience
            )
        ).get(EsimInstallViewModel::class.java)

        binding.viewModel = esimFlowView.viewModel

        applyStatusBarTextColor(this, ThemeAttrs.resolveColor(this, R.attr.topBarTextColor))

        // Re-render the state the view model already holds, if any
        esimFlowView.viewModel.pendingState.value?.let { lastState ->
            when(lastState) {
                is FlowState.Finished -> finish()
                is FlowState.Result -> esimFlowView.esimActivationFlow.emit(lastState.value)
                else -> {
                    // Both containers are emptied first so that a rebuilt state does not add views
                    // on top of earlier ones.
                    esimFlowContent.removeAllViews()
                    esimFlowFeedback.removeAllViews()

                    esimFlowView.viewModel.navigateAfterInstall()

                    when (lastState) {
                        is FlowState.Start -> {
                            // Only Start inflates into the content container. The three feedback
                            // states fill the feedback container, and any other state leaves both
                            // empty.
                            esimFlowView.bindingInflater.inflate<EsimFlowStartLayoutBinding>(esimFlowContent, R.layout.esim_flow_start_layout).apply {
                                this.viewModel = esimFlowView.viewModel
                            }
                        }
                        is FlowState.Feedback -> esimFlowView.navBarComposables.showFeedbackItem(esimFlowFeedback, esimFlowView.viewModel)
                        is FlowState.MaxRetriesFeedback -> esimFlowView.navBarComposables.showFeedbackItem(esimFlowFeedback, esimFlowView.viewModel)
                        is FlowState.ErrorFeedback -> esimFlowView.navBarComposables.showFeedbackItem(esimFlowFeedback, esimFlowView.viewModel)
                        else -> {}
                    }
                    esimFlowView.bindState(lastState, this)
                    esimFlowView.bindTabs(lastState.actions(), this)
                    // Start uses onBackPressedStartNavigation, and every other state reaching this
                    // branch uses onBackPressed.
                    esimFlowView.onBackPressedDependingOnState = if (lastState is FlowState.Start) {
                        { esimFlowView.viewModel.onBackPressedStartNavigation() }
                    } else {
                        { esimFlowView.viewModel.onBackPressed() }
                    }

                    esimFlowView.bindTransitions(lastState, this)
                }
            }
        }

        // Attached after the restore above, so StateObserver handles the states set from here on,
        // including those from initFlow.
        esimFlowView.viewModel.pendingState.observe(
            this,
            StateObserver(this, esimFlowView, esimFlowContent, esimFlowFeedback)
        )
        esimFlowView.viewModel.initFlow()
        ViewInsets.applyPadding(binding.esimFlowContainer, null, setOf(EdgeSide.BOTTOM), 0)
    }

    override fun onStart() {
        super.onStart()
        // getFlowState runs on every start, not only when the activity is created.
        esimFlowView.viewModel.getFlowState()
    }

    override fun onStop() {
        super.onStop()
        // The safe call skips disposal when no retry callback is set.
        esimFlowView.viewModel.retryCallback?.dispose()
    }

    override fun onResume() {
        super.onResume()
        esimFlowView.viewModel.navigateAfterInstall()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        esimFlowView.viewModel.processActivityResult(requestCode, resultCode, data)
    }

    @DeprecatedMarker
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        // Runs the back action most recently assigned to esimFlowView, for example the
        // Start-specific one set while restoring a Start state.
        esimFlowView.onBackPressedDependingOnState.invoke()
    }

    companion object {
        /**
         * These are the extra keys that readIntentExtras reads, so a launching intent must use the
         * same strings.
         */
        private const val EXTRA_MSISDN = "msisdn"
        private const val EXTRA_ESIM_ACTIVATION_CODE = "activation_code"
        private const val EXTRA_AFTER_INSTALL_ESIM_URL = "after_install_esim_url"
        private const val EXTRA_ERROR_USER_MAX_RETRIES = "error_user_max_retries"
        private const val EXTRA_FINAL_ERROR_CTA_URL = "final_error_cta_url"
        private const val EXTRA_FINAL_ERROR_CTA_TEXT = "final_error_cta_text"
        private const val EXTRA_EXPERIENCE = "experience"
    }
}
