/*
 * Declares one parameterless Retrofit GET that returns a ProductsSummary; calling getProducts only
 * builds the Call.
 */
package com.callarix.android.mimovistar.es.data.network.iface

import com.callarix.android.mimovistar.es.model.response.products.ProductsSummary
import retrofit2.Call
import retrofit2.http.GET

interface ProductsApiInterface {

    @GET("nQUpYMkFQSXY1L3Byb2R1Y3Qvc3VtbWFyeQ==")
    fun getProducts(): Call<ProductsSummary>
}
