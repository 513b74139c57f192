package com.callarix.android.mimovistar.es.presentation.model.service

/**
 * An advance service offered for hire, as a hire row shows it: its name, its monthly price and,
 * for a promotion, the price before it.
 */
data class ServiceTag(val name: String?, val price: String?, val oldPrice: String?)
