/*
 * Modal container screen that fills its content by asking the viewer factory controller for the
 * reposition web view factory when content is requested.
 */
package com.callarix.android.mimovistar.es.presentation.views.home.reposition.webview

import com.callarix.android.mimovistar.es.presentation.views.base.BaseActivity.ActivityMode
import com.callarix.android.mimovistar.es.presentation.views.base.container.BaseContainerActivity

class RepositionWebViewActivity :BaseContainerActivity(ActivityMode.MODAL){

    companion object {}

    override fun loadContent() {
        getViewerFactoryController().providerReposicionWebViewFactory()
    }

}
