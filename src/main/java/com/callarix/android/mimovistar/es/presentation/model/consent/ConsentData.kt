package com.callarix.android.mimovistar.es.presentation.model.consent

import java.io.Serializable

/**
 * A consent the customer is asked for: its title and text.
 */
data class ConsentData(val title: String, val text: String) : Serializable
