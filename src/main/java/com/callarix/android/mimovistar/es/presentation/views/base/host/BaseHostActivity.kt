package com.callarix.android.mimovistar.es.presentation.views.base.host

import android.os.Bundle
import android.support.v4.app.Fragment
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.presentation.views.base.BaseActivity
import com.callarix.android.mimovistar.es.presentation.views.webview.WebViewData

/**
 * Screen that hosts one fragment at a time; its presenter picks the fragment from the page that
 * the intent gives (extra BaseHostPresenter.EXTRA_DATA, a WebViewData).
 */
abstract class BaseHostActivity(mode: ActivityMode) : BaseActivity<BaseHostPresenter>(mode) {

    lateinit var presenter: BaseHostPresenter

    abstract fun loadContent()

    override fun injectDependencies() {
        val data = intent.getSerializableExtra(BaseHostPresenter.EXTRA_DATA) as WebViewData?
        setComponent(BaseHostPresenter(this, data))
        presenter = getComponent()!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_container)
        if (savedInstanceState == null) loadContent()
    }

    open fun showFragment(fragment: Fragment) {
        fragmentManager.beginTransaction().replace(R.id.flBaseContainer, fragment).commit()
    }
}
