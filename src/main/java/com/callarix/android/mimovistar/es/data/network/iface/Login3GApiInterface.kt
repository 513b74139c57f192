/*
 * Declares one form POST that sends a publicKey and returns Call<Any>, so no typed model is bound
 * to its reply.
 */
package com.callarix.android.mimovistar.es.data.network.iface

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface Login3GApiInterface {

    @FormUrlEncoded
    @POST("sbG9naW5ybT9BUElfVkVSU0lPTj01JkFQUF9JRD0y")
    fun getMobileNetworkHeaders(@Field("publicKey") publicKey: String?):Call<Any>

}
