/*
 * Declares the Retrofit endpoints for a TV product. The summary, consumption totals, consumption
 * detail and setup offer are each keyed by tvNumber and tvIdentifier. A Netflix activation URL is
 * keyed by tvNumber alone. There is also a form-encoded hire request, plus VOD recommendations and
 * their details. Every method returns an unexecuted Call, so the caller chooses between execute
 * and enqueue.
 */
package com.callarix.android.mimovistar.es.data.network.iface

import com.callarix.android.mimovistar.es.model.response.consumption.tv.TVConsumption
import com.callarix.android.mimovistar.es.model.response.consumptiondetail.tv.TVConsumptionDetail
import com.callarix.android.mimovistar.es.model.response.tv.vod.TVRecommendationDetail
import com.callarix.android.mimovistar.es.model.response.tv.vod.TVRecommendations
import com.callarix.android.mimovistar.es.model.response.tv.TVHire
import com.callarix.android.mimovistar.es.model.response.tv.TVOffer
import com.callarix.android.mimovistar.es.model.response.tv.TVSummary
import com.callarix.android.mimovistar.es.model.response.support.ExternalUrl
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TVApiInterface {
    @GET("mQUpYMkFQSXY1L3Byb2R1Y3QvdHYvc3VtbWFyeQ==")
    fun getTVSummary(@Query("tvNumber") tvNumber: String,
                     @Query("tvIdentifier") tvIdentifier: String): Call<TVSummary>

    @GET("sQUpYMkFQSXY1L3Byb2R1Y3QvdHYvY29uc3VtcHRpb24vc3VtbWFyeQ==")
    fun getTVConsumption(@Query("tvNumber") tvNumber: String,
                         @Query("tvIdentifier") tvIdentifier: String): Call<TVConsumption>

    @GET("pQUpYMkFQSXY1L3Byb2R1Y3QvdHYvY29uc3VtcHRpb24vZGV0YWls")
    fun getTVConsumptionDetail(@Query("tvNumber") tvNumber: String, @Query("tvIdentifier")tvIdentifier: String): Call<TVConsumptionDetail>

    @GET("LQUpYMkFQSXY1L3Byb2R1Y3QvdHYvc2VydmljZS9uZXRmbGl4L2FjdGl2YXRpb24vdXJs")
    fun getTVNetflixActivationUrl(@Query("tvNumber") tvNumber: String): Call<ExternalUrl>

    @GET("9QUpYMkFQSXY1L3Byb2R1Y3QvdHYvc2V0dXAvb2ZmZXI=")
    fun getTVOffer(@Query("tvNumber") tvNumber: String,
                     @Query("tvIdentifier") tvIdentifier: String): Call<TVOffer>

    /**
     * This is the only form-encoded request in these interfaces, so both values go in the request
     * body as fields rather than in the URL. Retrofit skips a null internetSpeedUpgrade and writes
     * a Boolean as true or false.
     */
    @FormUrlEncoded
    @POST("pQUpYMkFQSXY1L3Byb2R1Y3QvdHYvc2V0dXAvaGlyZQ==")
    fun getTVHire(@Field("tvSetup") tvSetup: String, @Field("internetSpeedUpgrade")internetSpeedUpgrade: Boolean?): Call<TVHire>

    /**
     * Takes no parameters, unlike getTVRecommendationsDetail, which needs one identifier.
     */
    @GET("UQUpYMkFQSXY1L3Byb2R1Y3QvdHYvdm9kL3JlY29tbWVuZGF0aW9ucw==")
    fun getTVRecommendations(): Call<TVRecommendations>

    @GET("NQUpYMkFQSXY1L3Byb2R1Y3QvdHYvdm9kL2RldGFpbA==")
    fun getTVRecommendationsDetail(@Query("identifier") identifier: String): Call<TVRecommendationDetail>
}
