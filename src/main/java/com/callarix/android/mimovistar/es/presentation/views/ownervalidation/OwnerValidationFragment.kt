package com.callarix.android.mimovistar.es.presentation.views.ownervalidation

import android.app.Fragment
import android.os.Bundle

/**
 * Asks the user to prove they own the line; the listener hears the outcome, and the analytics tag names the section that asked.
 */
class OwnerValidationFragment : Fragment() {

    interface Listener

    private var listener: Listener? = null

    companion object {
        private const val ARG_ANALYTICS = "analytics"

        fun newInstance(analytics: String, listener: Listener) = OwnerValidationFragment().apply {
            arguments = Bundle().apply { putString(ARG_ANALYTICS, analytics) }
            this.listener = listener
        }
    }
}
