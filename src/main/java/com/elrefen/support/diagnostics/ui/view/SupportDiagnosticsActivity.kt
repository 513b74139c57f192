/*
 * Hosts the support flow for a single diagnostic. Dependency injection supplies a presenter and a
 * SupportFlowView, and onCreate builds the layout through the view's soft-keyboard detector.
 * onPostCreate reads the diagnostic's arguments from the launching intent and attaches the view
 * with them. Later lifecycle events, such as back, menu taps, state saving and destroy, go to that
 * view, so it must be attached before any of them matter.
 */
package com.elrefen.support.diagnostics.ui.view

import android.os.Bundle
import android.view.MenuItem
import com.elrefen.support.diagnostics.ui.presenter.SupportDiagnosticsPresenter
import com.elrefen.support.supportflow.ui.view.SupportFlowView
import java.util.HashMap
import javax.inject.Inject
import unnamed.BaseActivity
import unnamed.ComponentBuilder
import unnamed.DiagnosticsActivityModule
import unnamed.R
import unnamed.SupportComponent
import unnamed.SupportFlowStartParams
import com.lordalin.platform.commons.compat.getSerializableCompat
import unnamed.AppInjectionComponent

class SupportDiagnosticsActivity : BaseActivity() {

    @Inject lateinit var presenter: SupportDiagnosticsPresenter
    @Inject lateinit var supportFlowView: SupportFlowView

    /**
     * Casts the app component to SupportComponent, which throws ClassCastException if the app's
     * component is of another type, and builds the diagnostics component with this activity in its
     * module.
     */
    override fun createInjector(appInjectionComponent: AppInjectionComponent): ComponentBuilder<out SupportDiagnosticsActivity> {
        return (appInjectionComponent as SupportComponent).supportDiagnosticsComponent(DiagnosticsActivityModule(activity = this))
    }

    /**
     * super is never called, so back does not finish the activity by itself; the flow presenter
     * alone decides what back does.
     */
    override fun onBackPressed() {
        supportFlowView.presenter.onNavigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view comes from the soft-keyboard detector wrapping the layout, rather than
        // the layout alone.
        setContentView(supportFlowView.softKeyboardDetector.createView(this, R.layout.support_flow_activity))
    }

    override fun onDestroy() {
        // The flow view is torn down before the base activity runs its own destroy logic.
        supportFlowView.destroy()
        super.onDestroy()
    }

    /**
     * || short-circuits: when the flow view handles the item, super is not consulted.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return supportFlowView.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Id and title are required extras, and !! throws if the launching intent lacks either.
        val diagnosticId = intent.getStringExtra("SupportDiagnosticsActivity.diagnostic_id_extra")!!
        val diagnosticTitle = intent.getStringExtra("SupportDiagnosticsActivity.diagnostic_title_extra")!!
        // A missing progress extra yields 0.
        val progressPercentage = intent.getIntExtra("SupportDiagnosticsActivity.diagnostic_progress_percentage_extra", 0)
        val initialContext = intent.getSerializableCompat(
            "SupportDiagnosticsActivity.diagnostic_initial_context_extra",
            HashMap::class.java
        ) as HashMap<String, String>

        // Runs in onPostCreate, after onCreate has set the content view, so the view attaches to a
        // layout that already exists; savedInstanceState lets it restore earlier state.
        supportFlowView.attachToActivity(
            hostActivity = this,
            presenter = presenter,
            savedInstanceState = savedInstanceState,
            args = SupportFlowStartParams.Diagnostic(
                diagnosticId = diagnosticId,
                title = diagnosticTitle,
                progressPercentage = progressPercentage,
                initialContext = initialContext
            )
        )
    }

    /**
     * The flow view writes its state into the bundle before the base activity saves its own.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        supportFlowView.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }
}
