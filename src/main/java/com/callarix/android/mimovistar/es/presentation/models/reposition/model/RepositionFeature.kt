package com.callarix.android.mimovistar.es.presentation.models.reposition.model

/**
 * A feature of a reposition offer as its tag cloud shows it: the label and the name of its icon.
 */
data class RepositionFeature(val label: String, val icon: String)
