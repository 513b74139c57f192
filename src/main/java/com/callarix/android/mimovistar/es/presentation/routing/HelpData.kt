package com.callarix.android.mimovistar.es.presentation.routing

import java.io.Serializable

/**
 * The help page to open.
 */
data class HelpData(val url: String? = null, val title: String? = null) : Serializable
