/*
 * Declares the customer-account calls: profile, QR code, help and chat info, support issues,
 * assistant and single sign-on URLs, and push registration. GET methods pass arguments as query
 * parameters, and the @FormUrlEncoded POSTs pass them as form fields. Retrofit omits null values
 * in both cases. Subscribe and unsubscribe share the same five fields in the same order.
 */
package com.callarix.android.mimovistar.es.data.network.iface

import com.callarix.android.mimovistar.es.model.api.contest.ContestGiftcardResponse
import com.callarix.android.mimovistar.es.model.api.customer.SupportSummaryResponse
import com.callarix.android.mimovistar.es.model.api.customer.SupportReportResponse
import com.callarix.android.mimovistar.es.model.api.customer.ProfileResponse
import com.callarix.android.mimovistar.es.model.api.customer.QrCodeResponse
import com.callarix.android.mimovistar.es.model.api.customer.SupportTypeResponse
import com.callarix.android.mimovistar.es.model.api.help.HelpInfoResponse
import com.callarix.android.mimovistar.es.model.api.help.UrlResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CustomerApiInterface {

    /**
     * A POST with no form annotation and no parameters, so Retrofit sends an empty body. The reply
     * is decoded into ContestGiftcardResponse.
     */
    @POST("AQUpYMkFQSXY1L2N1c3RvbWVyL2NvbnRlc3QvMjAxOC9naWZ0Y2FyZA==")
    fun getContestGiftcard():Call<ContestGiftcardResponse>

    @GET("MQUpYMkFQSXY1L2N1c3RvbWVyL2hlbHAvYXNzaXN0YW50L2RpbS91cmw=")
    fun getDim(@Query("lineNumber") lineDimNumber: String?, @Query("menu") menuName: String?):Call<UrlResponse>

    @GET("nQUpYMkFQSXY1L2N1c3RvbWVyL2hlbHAvcHJpb3JpdHkvaW5mbw==")
    fun getPriorityInfo():Call<HelpInfoResponse>

    @GET("9QUpYMkFQSXY1L2N1c3RvbWVyL2luZm8=")
    fun getProfile():Call<ProfileResponse>

    /**
     * Returns a UrlResponse, like getDim and getSupportUrl. section and targetUrl are both
     * optional query values.
     */
    @GET("bQUpYMkFQSXY1L2N1c3RvbWVyL3NpbmdsZXNpZ25vbi93ZWI=")
    fun getSingleSignOn(@Query("section") section: String?, @Query("targetUrl") targetUrl: String?):Call<UrlResponse>

    @GET("lQUpYMkFQSXY1L2N1c3RvbWVyL2hlbHAvY2hhdC9nZW5lcmFs")
    fun getSupportGeneralChat():Call<HelpInfoResponse>

    /**
     * Identifies the product by both productIdentifier and productNumber. reportSupport later
     * posts only productIdentifier.
     */
    @GET("cQUpYMkFQSXY1L2N1c3RvbWVyL2hlbHAvaXNzdWUvc3VtbWFyeQ==")
    fun getSupportSummary(@Query("productIdentifier") productIdentifier: String?,
                          @Query("productNumber") productNumber: String?):Call<SupportSummaryResponse>

    @GET("kQUpYMkFQSXY1L2N1c3RvbWVyL2hlbHAvY2hhdC90ZWNobmljYWw=")
    fun getSupportTechnicalChat():Call<HelpInfoResponse>

    @GET("GQUpYMkFQSXY1L2N1c3RvbWVyL2hlbHAvYXNzaXN0YW50")
    fun getSupportType():Call<SupportTypeResponse>

    @GET("BQUpYMkFQSXY1L2N1c3RvbWVyL2hlbHAvYXNzaXN0YW50L3VybA==")
    fun getSupportUrl():Call<UrlResponse>

    /**
     * Returns Call<Any>, so no typed model is bound to the reply. The same holds for
     * notificationPushUnsubscribe.
     */
    @FormUrlEncoded
    @POST("jQUpYMkFQSXY1L2N1c3RvbWVyL3B1c2gvc3Vic2NyaWJl")
    fun notificationPushSubscribe(@Field("deviceId") deviceId: String?,
                                  @Field("pushToken") pushToken: String?,
                                  @Field("pushPlatform") pushPlatform: String?,
                                  @Field("mobileNumber") mobileNumber: String?,
                                  @Field("mobileIdentifier") mobileIdentifier: String?):Call<Any>

    @FormUrlEncoded
    @POST("MQUpYMkFQSXY1L2N1c3RvbWVyL3B1c2gvdW5zdWJzY3JpYmU=")
    fun notificationPushUnsubscribe(@Field("deviceId") deviceId: String?,
                                    @Field("pushToken") pushToken: String?,
                                    @Field("pushPlatform") pushPlatform: String?,
                                    @Field("mobileNumber") mobileNumber: String?,
                                    @Field("mobileIdentifier") mobileIdentifier: String?):Call<Any>

    /**
     * Sends four form fields. Form encoding escapes spaces and symbols in customerComment, so free
     * text needs no manual escaping.
     */
    @FormUrlEncoded
    @POST("dQUpYMkFQSXY1L2N1c3RvbWVyL2hlbHAvaXNzdWUvcmVwb3J0")
    fun reportSupport(@Field("productIdentifier") productIdentifier: String?,
                      @Field("customerIssueIdentifier") customerIssueIdentifier: String?,
                      @Field("customerComment") customerComment: String?,
                      @Field("customerContactNumber") customerContactNumber: String?):Call<SupportReportResponse>

    /**
     * Plain GET with no parameters; the body is decoded into QrCodeResponse.
     */
    @GET("0QUpYMkFQSXY1L2N1c3RvbWVyL3Fy")
    fun requestRqCode():Call<QrCodeResponse>


}
