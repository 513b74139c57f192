package com.callarix.android.mimovistar.es.presentation.views.home.detail.tvchannels

import com.callarix.android.mimovistar.es.presentation.views.home.detail.HomeDetailFragment

/**
 * The TV channels detail of the home section.
 */
class TvChannelsFragment : HomeDetailFragment<Any>() {
}
