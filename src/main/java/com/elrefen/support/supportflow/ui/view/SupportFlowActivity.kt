/*
 * Hosts the support flow screen and hands nearly all of its work to the injected SupportFlowView.
 * `createIntent` writes the flow type and prefilled selections as extras, and `onPostCreate` reads
 * them back to choose the start parameters. Back presses, menu items, saved state and destruction
 * are all forwarded to the view. The view is attached in `onPostCreate`, after `onCreate` has set
 * the content view, so attachment happens once the layout exists.
 */
package com.elrefen.support.supportflow.ui.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elrefen.support.supportflow.domain.SupportFlowType
import com.elrefen.support.supportflow.presenter.ReportProblemSupportFlowPresenter
import com.elrefen.support.supportflow.ui.model.PrefilledSelections
import javax.inject.Inject
import unnamed.AppComponent
import unnamed.BaseActivity
import unnamed.ComponentBuilder
import com.lordalin.platform.commons.compat.getSerializableCompat
import unnamed.R
import unnamed.SupportFlowActivityModule
import unnamed.SupportFlowStartParams
import unnamed.AppInjectionComponent

class SupportFlowActivity : BaseActivity() {

    @Inject
    lateinit var supportFlowView: SupportFlowView

    @Inject
    lateinit var supportFlowPresenter: ReportProblemSupportFlowPresenter

    override fun createInjector(appInjectionComponent: AppInjectionComponent): ComponentBuilder<out SupportFlowActivity> =
        (appInjectionComponent as AppComponent).createComponent(SupportFlowActivityModule(this))

    /**
     * Back is sent to the view's presenter and `super` is not called, so the default back
     * behaviour only happens if that presenter triggers it.
     */
    override fun onBackPressed() = supportFlowView.presenter.onNavigateBack()

    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        val view = supportFlowView
        // Request code 300 returning RESULT_OK closes the activity held by the view.
        if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            view.activity.get()?.finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated through `softKeyboardDetector.createView`, and whatever view it
        // returns becomes the content view.
        setContentView(this.supportFlowView.softKeyboardDetector.createView(this, R.layout.support_flow_activity))
    }

    override fun onDestroy() {
        // The view is torn down before `super.onDestroy()` runs.
        supportFlowView.destroy()
        super.onDestroy()
    }

    /**
     * The view gets the first chance to handle the item, and `super` is consulted only when the
     * view returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem) = supportFlowView.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val view = supportFlowView
        val presenter: ReportProblemSupportFlowPresenter = supportFlowPresenter
        // A missing extra or any type other than the two listed gives `Default`, which carries no
        // selections. For example, TICKETING_FLOW gives `Ticketing(selections)`.
        val supportFlowInitState =
            when (intent.getSerializableCompat("supportFlowType.key", SupportFlowType::class.java)) {
                SupportFlowType.START_SUPPORT_CHAT_FLOW -> SupportFlowStartParams.SupportChat(this.selections)
                SupportFlowType.TICKETING_FLOW -> SupportFlowStartParams.Ticketing(this.selections)
                else -> SupportFlowStartParams.Default
            }
        // Passing `savedInstanceState` lets the view tell a fresh start from a recreation.
        view.attachToActivity(this, presenter, savedInstanceState, supportFlowInitState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view writes its state into the bundle before `super` saves the rest.
        supportFlowView.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * The getter reads the intent again on each access. If the extra is absent, it falls back to a
     * default-constructed `PrefilledSelections`.
     */
    private val selections: PrefilledSelections
        get() = intent.getSerializableCompat("selections.key", PrefilledSelections::class.java) ?: PrefilledSelections()

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            prefilledSelections: PrefilledSelections,
            supportFlowType: SupportFlowType,
        ): Intent {
            // These extra keys must stay identical to the ones read in `onPostCreate` and in the
            // `selections` getter.
            val intent = Intent(context, SupportFlowActivity::class.java)
            intent.putExtra(
                "supportFlowType.key",
                supportFlowType,
            )
            intent.putExtra(
                "selections.key",
                prefilledSelections,
            )
            return intent
        }
    }
}
