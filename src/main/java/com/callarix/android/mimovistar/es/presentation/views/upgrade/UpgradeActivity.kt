/*
 * Shows a modal upgrade prompt. onCreate sets the layout and wires the upgrade button to the
 * presenter's onUpgradeClicked. It then starts the presenter, but only on a fresh creation.
 * showBody and loadPackageName are view callbacks. The first fills the body text from the
 * BUNDLE_MESSAGE extra and the second passes this app's package name to loadPackage.
 */
package com.callarix.android.mimovistar.es.presentation.views.upgrade

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.ResourceIds
import com.callarix.android.mimovistar.es.presentation.views.base.BaseActivity
import com.callarix.android.mimovistar.es.presentation.views.upgrade.di.UpgradePresenterContract
import com.callarix.android.mimovistar.es.presentation.views.upgrade.di.UpgradeViewModule
import com.callarix.android.mimovistar.es.utils.AppUtils
import com.callarix.android.mimovistar.es.utils.extensions.setOnClick
import javax.inject.Inject

class UpgradeActivity : BaseActivity<UpgradePresenterContract>(BaseActivity.ActivityMode.MODAL),
        UpgradeView {

    @Inject
    lateinit var presenter: UpgradePresenter

    override val screenName: String
        get() = UpgradeActivity::class.java.simpleName

    override val trackingName: String
        get() = AppUtils.describe(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.upgrade_version_activity)
        // The button is bound on every creation, including recreation, while presenter.init is
        // not.
        bindUpgradeButton()
        if (savedInstanceState == null) presenter.init()
    }

    override fun injectDependencies() {
        appComponent.plus(UpgradeViewModule(this)).let {
            subcomponent = it
            it.inject(this@UpgradeActivity)
        }
    }

    override fun showBody() {
        val body = intent.getStringExtra(BUNDLE_MESSAGE)
        // With no "message" extra, for example, body is null and the bundled upgrade_body string
        // is shown instead. If the view is absent, the safe call leaves the text unset.
        findViewById<TextView>(ResourceIds.ViewIds.tvUpgradeBody)?.text = body ?:getString(R.string.upgrade_body)
    }

    override fun loadPackageName() {
        // The package name is passed on only when it is non-null.
        packageName?.let { loadPackage(it) }
    }

    private fun bindUpgradeButton() {
        findViewById<Button>(ResourceIds.ViewIds.btUpgradeButton).setOnClick {
            presenter.onUpgradeClicked()
        }
    }


    companion object {
        /**
         * Intent extra key read by showBody for a custom body text.
         */
        const val BUNDLE_MESSAGE = "message"
    }
}
