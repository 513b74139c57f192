package com.callarix.android.mimovistar.es.presentation.views.support.priority.generic

import java.io.Serializable

/**
 * A priority support request: its page and title.
 */
data class PriorityGenericData(val url: String?, val title: String? = null) : Serializable
