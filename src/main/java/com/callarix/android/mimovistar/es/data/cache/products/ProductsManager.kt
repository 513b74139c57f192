package com.callarix.android.mimovistar.es.data.cache.products

/**
 * The customer's products, kept while the session lasts; reset puts the given ones (or none) in their place.
 */
class ProductsManager {

    private var cached: Any? = null

    fun reset(products: Any?) {
        cached = products
    }
}
