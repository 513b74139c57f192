package com.callarix.android.mimovistar.es.presentation.views.login

import android.app.Fragment

/**
 * The login section of the main screen (START_MODE 1, and where logout restarts).
 */
class LoginFragment : Fragment() {
}
