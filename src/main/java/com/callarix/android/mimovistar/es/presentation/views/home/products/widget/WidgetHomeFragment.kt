package com.callarix.android.mimovistar.es.presentation.views.home.products.widget

import android.app.Fragment
import android.os.Bundle

/**
 * The home the consumption widget opens (START_MODE 2): the update flag says whether it refreshes the widget's data.
 */
class WidgetHomeFragment : Fragment() {

    companion object {
        private const val ARG_UPDATE = "update"

        fun newInstance(update: Boolean) = WidgetHomeFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_UPDATE, update) }
        }
    }
}
