/*
 * Renders one ConsentData from the fragment's arguments into a title view and a body view, then
 * starts the scroll help view. Arguments are set only through newInstance, under the same key that
 * onCreateView reads. Back handling from ConsentFragmentContract ends the whole hosting activity
 * instead of popping this fragment.
 */
package com.callarix.android.mimovistar.es.presentation.views.login.permissions.consents.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.base.mvp.ConsentFragmentContract
import com.callarix.android.mimovistar.es.presentation.customviews.scrollhelp.ScrollHelpConsentView
import com.callarix.android.mimovistar.es.presentation.model.consent.ConsentData

/**
 * Shows the consent the screen was opened for, with the scroll hint over its text; back closes
 * the screen.
 */
class ConsentFragment : Fragment(), ConsentFragmentContract {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.consent_fragment, container, false)
        // Missing arguments or a null ConsentData leave both texts null, and a TextView shows null
        // as empty text.
        val data = arguments?.getSerializable(ARG_DATA) as ConsentData?
        view.findViewById<TextView>(R.id.tvConsentTitle).text = data?.title
        view.findViewById<TextView>(R.id.tvConsentText).text = data?.text
        // Runs on every view creation, so the help shows again whenever the view is rebuilt, for
        // example after rotation.
        view.findViewById<ScrollHelpConsentView>(R.id.shConsentHelp).show()
        return view
    }

    override fun handleBackPressed() {
        // Finishes the host activity, not only this fragment.
        activity.finish()
    }

    companion object {
        private const val ARG_DATA = "consent"

        fun newInstance(data: ConsentData?) = ConsentFragment().apply {
            // Stored under "consent", the key onCreateView reads.
            arguments = Bundle().apply { putSerializable(ARG_DATA, data) }
        }
    }
}
