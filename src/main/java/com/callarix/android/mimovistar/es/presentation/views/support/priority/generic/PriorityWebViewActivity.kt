/*
 * Modal host screen whose only own behaviour is loading its content through the inherited
 * presenter's loadWebView call.
 */
package com.callarix.android.mimovistar.es.presentation.views.support.priority.generic

import com.callarix.android.mimovistar.es.presentation.views.base.BaseActivity
import com.callarix.android.mimovistar.es.presentation.views.base.host.BaseHostActivity

class PriorityWebViewActivity : BaseHostActivity(BaseActivity.ActivityMode.MODAL) {

    override fun loadContent() = presenter.loadWebView()

    companion object {
    }
}
