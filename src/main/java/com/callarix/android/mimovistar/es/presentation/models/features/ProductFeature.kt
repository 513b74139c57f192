package com.callarix.android.mimovistar.es.presentation.models.features

/**
 * A feature of a product as its tag cloud shows it: the label and the name of its icon.
 */
data class ProductFeature(val label: String, val icon: String)
