package com.callarix.android.mimovistar.es.presentation.model.shop

import java.io.Serializable

/**
 * The shop page to open.
 */
data class ShopData(val url: String? = null, val title: String? = null) : Serializable
