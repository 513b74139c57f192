package com.callarix.android.mimovistar.es.presentation.di

import com.callarix.android.mimovistar.es.presentation.MainActivity

/**
 * Carries the main screen into its graph.
 */
class ActivityModule(val activity: MainActivity)
