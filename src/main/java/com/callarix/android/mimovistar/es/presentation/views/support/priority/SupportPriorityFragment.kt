/*
 * Keeps a title and a SupportMode in its arguments, which are set only through newInstance.
 */
package com.callarix.android.mimovistar.es.presentation.views.support.priority

import android.app.Fragment
import android.os.Bundle
import com.callarix.android.mimovistar.es.presentation.views.support.SupportMode

/**
 * The priority support section, with its title and support mode.
 */
class SupportPriorityFragment : Fragment() {

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MODE = "mode"

        fun newInstance(title: String?, mode: SupportMode) = SupportPriorityFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                // The enum is stored as Serializable under "mode"; title may be null, but mode may
                // not.
                putSerializable(ARG_MODE, mode)
            }
        }
    }
}
