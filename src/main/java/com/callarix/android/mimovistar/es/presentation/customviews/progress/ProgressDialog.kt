package com.callarix.android.mimovistar.es.presentation.customviews.progress

/**
 * The main screen names the progress dialog here; it is the one dialog of customviews.dialogs.
 */
typealias ProgressDialog = com.callarix.android.mimovistar.es.presentation.customviews.dialogs.ProgressDialog
