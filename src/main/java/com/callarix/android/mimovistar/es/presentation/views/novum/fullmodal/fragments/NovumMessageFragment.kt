/*
 * Shows one text message read from the fragment's arguments, falling back to the
 * novum_default_message resource when none was given.
 */
package com.callarix.android.mimovistar.es.presentation.views.novum.fullmodal.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callarix.android.mimovistar.es.R

/**
 * The modal's message; without one, the default message.
 */
class NovumMessageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.novum_message_fragment, container, false)
        // A null message from newInstance is stored as null, so getString returns null and the
        // default shows; FragmentFactory.create relies on this.
        view.findViewById<TextView>(R.id.tvNovumMessage).text =
                arguments?.getString(ARG_MESSAGE) ?: getString(R.string.novum_default_message)
        return view
    }

    companion object {
        private const val ARG_MESSAGE = "message"

        fun newInstance(message: String?) = NovumMessageFragment().apply {
            // Putting the message in the arguments keeps it across fragment recreation.
            arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
        }
    }
}
