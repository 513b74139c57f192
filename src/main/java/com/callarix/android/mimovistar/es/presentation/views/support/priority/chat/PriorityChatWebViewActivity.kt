/*
 * Modal host screen whose only own behaviour is loading its content through the inherited
 * presenter's loadChat call.
 */
package com.callarix.android.mimovistar.es.presentation.views.support.priority.chat

import com.callarix.android.mimovistar.es.presentation.views.base.BaseActivity
import com.callarix.android.mimovistar.es.presentation.views.base.host.BaseHostActivity

class PriorityChatWebViewActivity : BaseHostActivity(BaseActivity.ActivityMode.MODAL)  {

    override fun loadContent() = presenter.loadChat()

    companion object {
    }
}
