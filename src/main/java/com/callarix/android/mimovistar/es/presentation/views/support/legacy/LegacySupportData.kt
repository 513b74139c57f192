package com.callarix.android.mimovistar.es.presentation.views.support.legacy

import java.io.Serializable

/**
 * The legacy support page to open.
 */
data class LegacySupportData(val url: String?, val title: String? = null) : Serializable
