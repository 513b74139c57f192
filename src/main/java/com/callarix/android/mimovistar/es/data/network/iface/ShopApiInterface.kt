/*
 * Declares the Retrofit endpoints for shop content. Device and equipment lookups each return an
 * ExternalUrl for a filterIdentifier. Other calls fetch a general Offer, the MovistarLikesOffers
 * list, and a URL for one promotion.
 */
package com.callarix.android.mimovistar.es.data.network.iface

import com.callarix.android.mimovistar.es.model.response.shop.MovistarLikesOffers
import com.callarix.android.mimovistar.es.model.response.shop.Offer
import com.callarix.android.mimovistar.es.model.response.support.ExternalUrl
import com.callarix.android.mimovistar.es.model.response.support.SupportChatInfo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ShopApiInterface {

    @GET("1QUpYMkFQSXY1L3Nob3Avb2ZmZXIvZGV2aWNlcw==")
    fun getDevices(@Query("filterIdentifier") filterIdentifier: String): Call<ExternalUrl>

    @GET("nQUpYMkFQSXY1L3Nob3Avb2ZmZXIvZ2Vhcg==")
    fun getEquipment(@Query("filterIdentifier") filterIdentifier: String): Call<ExternalUrl>

    @GET("HQUpYMkFQSXY1L3Nob3Avb2ZmZXI=")
    fun getOffer(): Call<Offer>

    @GET("TQUpYMkFQSXY1L3Nob3Avb2ZmZXIvbW92aXN0YXJsaWtlcw==")
    fun getOffersMovistarLikes(): Call<MovistarLikesOffers>

    /**
     * Returns a SupportChatInfo rather than an ExternalUrl, even though it fetches a URL. The
     * promoId is sent as a query parameter.
     */
    @GET("dQUpYMkFQSXY1L3Nob3Avb2ZmZXIvbW92aXN0YXJsaWtlcy91cmw=")
    fun getMovistarPriorityOfferUrl(@Query("promoId") promoId: String): Call<SupportChatInfo>

}
