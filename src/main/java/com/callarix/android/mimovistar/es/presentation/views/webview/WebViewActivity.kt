/*
 * Host screen in default rather than modal mode that loads its content through the inherited
 * presenter's loadPage call.
 */
package com.callarix.android.mimovistar.es.presentation.views.webview

import com.callarix.android.mimovistar.es.presentation.views.base.BaseActivity
import com.callarix.android.mimovistar.es.presentation.views.base.host.BaseHostActivity

class WebViewActivity : BaseHostActivity(BaseActivity.ActivityMode.DEFAULT) {

    override fun loadContent() = presenter.loadPage()

    companion object {
    }
}
