package com.callarix.android.mimovistar.es.presentation.views.splash

import android.app.Fragment

/**
 * The first screen of the main screen's start (START_MODE 0).
 */
class SplashFragment : Fragment() {
}
