package com.callarix.android.mimovistar.es.presentation.views.home

import android.app.Fragment
import com.callarix.android.mimovistar.es.presentation.views.home.detail.tvchannels.TvChannelsFragment

/**
 * The home section of the main screen; it can show the TV channels detail.
 */
class HomeFragment : Fragment() {

    interface Callbacks

    fun showTvChannels() {
        fragmentManager.beginTransaction().add(id, TvChannelsFragment()).addToBackStack(null).commit()
    }
}
