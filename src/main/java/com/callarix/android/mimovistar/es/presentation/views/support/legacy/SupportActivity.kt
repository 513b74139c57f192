/*
 * Hosts support fragments in modal mode, with its initial content coming from the presenter's
 * goBack call. Any SupportFragment shown through it first gets this activity as its listener, so
 * the fragment can later ask it to return to TV channels.
 */
package com.callarix.android.mimovistar.es.presentation.views.support.legacy

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import com.callarix.android.mimovistar.es.presentation.views.base.BaseActivity
import com.callarix.android.mimovistar.es.presentation.views.base.host.BaseHostActivity

class SupportActivity : BaseHostActivity(BaseActivity.ActivityMode.MODAL), SupportFragment.Listener {

    override fun loadContent() = presenter.goBack()

    override fun showFragment(fragment: Fragment) {
        // Other fragment types are shown without a listener.
        when (fragment) {
            is SupportFragment -> fragment.setListener(this)
        }
        super.showFragment(fragment)
    }

    override fun returnToTvChannels() {
        // Finishes with RESULT_OK and a navigateTvChannels flag of true, so the caller receives
        // the request in its activity result.
        Intent().run {
            putExtra("navigateTvChannels", true)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }


    companion object {
    }
}
