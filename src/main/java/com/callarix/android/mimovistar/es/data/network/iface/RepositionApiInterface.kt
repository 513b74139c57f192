/*
 * Declares two Retrofit GETs keyed by a fusionNumber: a check that returns a RepositionCheck and
 * an offer lookup that returns RepositionData.
 */
package com.callarix.android.mimovistar.es.data.network.iface

import com.callarix.android.mimovistar.es.model.response.reposition.RepositionCheck
import com.callarix.android.mimovistar.es.model.response.reposition.RepositionData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface RepositionApiInterface {

    @GET("ZQUpYMkFQSXY1L3Byb2R1Y3QvZnVzaW9uL3NldHVwL2NoZWNr")
    fun getRepositionCheck(@Query("fusionNumber") fusionNumber: String): Call<RepositionCheck>

    /**
     * suggestedFusion and suggestedType default to null. Retrofit drops null query parameters, so
     * a Kotlin caller that omits them sends only fusionNumber.
     */
    @GET("4QUpYMkFQSXY1L3Byb2R1Y3QvZnVzaW9uL3NldHVwL29mZmVy")
    fun getRepositionData(@Query("fusionNumber") fusionNumber: String,
                          @Query("suggestedFusion") suggestedFusion: String? = null,
                          @Query("suggestedType") suggestedType: String? = null): Call<RepositionData>
}
