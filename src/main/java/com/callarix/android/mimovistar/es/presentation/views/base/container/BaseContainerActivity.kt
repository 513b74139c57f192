package com.callarix.android.mimovistar.es.presentation.views.base.container

import android.os.Bundle
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.presentation.views.base.BaseActivity
import com.callarix.android.mimovistar.es.presentation.views.webview.WebViewData

/**
 * Screen whose content is a viewer that the factory controller puts in its container, for the
 * page that the intent gives (extra ViewerFactoryController.EXTRA_DATA, a WebViewData).
 */
abstract class BaseContainerActivity(mode: ActivityMode) : BaseActivity<ViewerFactoryController>(mode) {

    abstract fun loadContent()

    fun getViewerFactoryController(): ViewerFactoryController = getComponent()!!

    override fun injectDependencies() {
        val data = intent.getSerializableExtra(ViewerFactoryController.EXTRA_DATA) as WebViewData?
        setComponent(ViewerFactoryController(this, R.id.flBaseContainer, data))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_container)
        if (savedInstanceState == null) loadContent()
    }
}
