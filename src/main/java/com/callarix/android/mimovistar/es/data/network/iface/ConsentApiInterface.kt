/*
 * Declares two consent calls: a GET that reads the agreement state, and a form POST that sends
 * changes.
 */
package com.callarix.android.mimovistar.es.data.network.iface

import com.callarix.android.mimovistar.es.model.api.consent.ConsentCheckResponse
import com.callarix.android.mimovistar.es.model.api.consent.ConsentModifyResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ConsentApiInterface {

    @FormUrlEncoded
    @POST("VQUpYMkFQSXY1L2N1c3RvbWVyL2FncmVlbWVudHMvdXBkYXRl")
    fun postModify(@Field("agreementListJson") agreementListJson: String?):Call<ConsentModifyResponse>


    @GET("pQUpYMkFQSXY1L2N1c3RvbWVyL2FncmVlbWVudHMvY2hlY2s=")
    fun getCheck():Call<ConsentCheckResponse>

}
