/*
 * Shows a modal screen whose content fragment is chosen by the injected presenter, which is
 * started only on a fresh creation. The presenter calls back through the view methods: showModal
 * builds a message fragment from the intent's "message" extra, and showDefaultModal uses a
 * factory-built fragment. Both hand the fragment to the injected navigation, which is resumed in
 * every onResume. presenter and navigation are lateinit, so they are usable only after
 * injectDependencies has run.
 */
package com.callarix.android.mimovistar.es.presentation.views.novum.fullmodal

import android.os.Bundle
import com.callarix.android.mimovistar.es.presentation.navigation.Navigation
import com.callarix.android.mimovistar.es.presentation.views.base.BaseActivity
import com.callarix.android.mimovistar.es.presentation.views.novum.di.NovumPresenter
import com.callarix.android.mimovistar.es.presentation.views.novum.di.NovumViewModule
import com.callarix.android.mimovistar.es.presentation.views.novum.fullmodal.fragments.FragmentFactory
import com.callarix.android.mimovistar.es.presentation.views.novum.fullmodal.fragments.NovumMessageFragment
import com.callarix.android.mimovistar.es.utils.AppUtils
import javax.inject.Inject

class NovumActivity : BaseActivity<NovumPresenter>(BaseActivity.ActivityMode.MODAL), NovumModalView {

    @Inject
    lateinit var presenter: NovumModalPresenter

    @Inject
    lateinit var navigation: Navigation

    override val screenName: String
        get() = NovumActivity::class.java.simpleName

    override val trackingName: String
        get() = AppUtils.describe(this@NovumActivity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated, so init is skipped to avoid
        // restarting the presenter's flow.
        if (savedInstanceState == null) presenter.init()
    }

    override fun injectDependencies() {
        // The subcomponent is kept in the inherited field as well as used to inject this activity.
        appComponent.plus(NovumViewModule(this)).let {
            subcomponent = it
            it.inject(this)
        }
    }

    override fun onRetry() = presenter.retry()

    override fun showModal() {
        // A missing intent or a missing extra yields null, which is passed to newInstance as is.
        val message = intent?.getStringExtra("message")
        val fragment = NovumMessageFragment.newInstance(message)
        navigation.navigateTo(fragment)
    }

    override fun showDefaultModal() {
        val fragment = FragmentFactory.create()
        navigation.navigateTo(fragment)
    }

    override fun onResume() {
        super.onResume()
        navigation.resume()
    }


    companion object {
    }
}
