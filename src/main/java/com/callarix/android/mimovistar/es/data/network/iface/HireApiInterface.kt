/*
 * Declares calls that check and hire services: internet speed upgrades, mobile line service
 * checks, extra data and promos, pay per use, and prepaid always-connected, balance anticipation,
 * data bonuses and recharges. The checks are GETs that return a typed model or Call<Any>. The
 * hires are POSTs and mostly form encoded. Retrofit turns Boolean and Int arguments into text, for
 * example activate=true or amount=10, and leaves out any argument that is null.
 */
package com.callarix.android.mimovistar.es.data.network.iface

import com.callarix.android.mimovistar.es.model.api.hire.alwaysconnected.AlwaysConnectedResponse
import com.callarix.android.mimovistar.es.model.api.hire.anticipate.BalanceAnticipateResponse
import com.callarix.android.mimovistar.es.model.api.hire.extradata.ExtraPromoHireResponse
import com.callarix.android.mimovistar.es.model.api.hire.extradata.ExtraPromoInfoResponse
import com.callarix.android.mimovistar.es.model.api.hire.extradata.MobileDataExtraResponse
import com.callarix.android.mimovistar.es.model.api.hire.internet.InternetMigrationResponse
import com.callarix.android.mimovistar.es.model.api.hire.internet.InternetSpeedUpdateResponse
import com.callarix.android.mimovistar.es.model.api.hire.prepaidbonus.PrepaidDataExtraResponse
import com.callarix.android.mimovistar.es.model.api.payperuse.PayPerUseResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HireApiInterface {

    /**
     * Mixes strings and booleans in one form. internetSpeedSymmetric and customerEmailAgreement go
     * out as the text true or false.
     */
    @FormUrlEncoded
    @POST("QQUpYMkFQSXY1L3Byb2R1Y3QvaW50ZXJuZXQvdXBncmFkZS9oaXJl")
    fun updateInternetSpeed(@Field("internetNumber") internetNumber: String?,
                            @Field("internetSpeedDownActual") internetSpeedDownActual: String?,
                            @Field("internetSpeedSymmetric") internetSpeedSymmetric: Boolean?,
                            @Field("customerEmail") customerEmail: String?,
                            @Field("customerEmailAgreement") customerEmailAgreement: Boolean?):Call<InternetSpeedUpdateResponse>

    /**
     * Sends the number under the query name lineNumber, as does checkHideIdentity. The missed-call
     * and voice mail checks send it as mobileNumber instead. Like those checks, it returns
     * Call<Any>, so no typed model is read.
     */
    @GET("YQUpYMkFQSXY1L3Byb2R1Y3QvbW9iaWxlL3NlcnZpY2UvY2hlY2svY2FsbGFuZGRhdGFyZXN0cmljdGlvbg==")
    fun checkCallAndDataRestrictions(@Query("lineNumber") lineNumber: String?, @Query("mobileIdentifier") mobileIdentifier: String?):Call<Any>

    @GET("3QUpYMkFQSXY1L3Byb2R1Y3QvbW9iaWxlL3NlcnZpY2UvY2hlY2svaGlkZWlkZW50aXR5")
    fun checkHideIdentity(@Query("lineNumber") lineNumber: String?, @Query("mobileIdentifier") mobileIdentifier: String?):Call<Any>

    /**
     * The only internet check here. It reads InternetMigrationResponse for the same internetNumber
     * that updateInternetSpeed posts as a form field.
     */
    @GET("HQUpYMkFQSXY1L3Byb2R1Y3QvaW50ZXJuZXQvdXBncmFkZS9jaGVjaw==")
    fun checkInternetMigration(@Query("internetNumber") internetNumber: String?):Call<InternetMigrationResponse>

    @GET("AQUpYMkFQSXY1L3Byb2R1Y3QvbW9iaWxlL3NlcnZpY2UvY2hlY2svbWlzc2VkY2FsbGZvcndhcmRpbmc=")
    fun checkMissedCallForwading(@Query("mobileNumber") mobileNumber: String?, @Query("mobileIdentifier") mobileIdentifier: String?):Call<Any>

    @GET("dQUpYMkFQSXY1L3Byb2R1Y3QvbW9iaWxlL3NlcnZpY2UvY2hlY2svbWlzc2VkY2FsbG5vdGlmaWNhdGlvbg==")
    fun checkMissedCallNotification(@Query("mobileNumber") mobileNumber: String?, @Query("mobileIdentifier") mobileIdentifier: String?):Call<Any>

    @GET("QQUpYMkFQSXY1L3Byb2R1Y3QvbW9iaWxlL3NlcnZpY2UvY2hlY2svdm9pY2VtYWls")
    fun checkVoiceMail(@Query("mobileNumber") mobileNumber: String?, @Query("mobileIdentifier") mobileIdentifier: String?):Call<Any>

    /**
     * getExtraPromoHire takes the identical five query parameters in the same order.
     */
    @GET("SQUpYMkFQSXY1L3Byb2R1Y3QvbW9iaWxlL3NlcnZpY2UvZXh0cmEvZGF0YS9wcm9tby9pbmZv")
    fun getExtraPromoInfo(@Query("mobileIdentifier") mobileIdentifier: String?,
                          @Query("mobileNumber") mobileNumber: String?,
                          @Query("promoIdentifier") promoIdentifier: String?,
                          @Query("promoOfferingIdentifier") promoOfferingIdentifier: String?,
                          @Query("promoOfferingOfferingIdentifier") promoOfferingOfferingIdentifier: String?):Call<ExtraPromoInfoResponse>

    @POST("HQUpYMkFQSXY1L3Byb2R1Y3QvbW9iaWxlL3NlcnZpY2UvZXh0cmEvZGF0YS9wcm9tby9oaXJl")
    fun getExtraPromoHire(@Query("mobileIdentifier") mobileIdentifier: String?,
                          @Query("mobileNumber") mobileNumber: String?,
                          @Query("promoIdentifier") promoIdentifier: String?,
                          @Query("promoOfferingIdentifier") promoOfferingIdentifier: String?,
                          @Query("promoOfferingOfferingIdentifier") promoOfferingOfferingIdentifier: String?):Call<ExtraPromoHireResponse>

    /**
     * The check takes planId and billId. The matching hire posts planId but not billId, and adds
     * serviceIdActual and serviceIdNew.
     */
    @GET("5QUpYMkFQSXY1L3Byb2R1Y3QvbW9iaWxlL3NlcnZpY2UvZXh0cmEvZGF0YS9pbmZv")
    fun getMobileDataExtraCheck(@Query("mobileNumber") mobileNumber: String?,
                                @Query("mobileIdentifier") mobileIdentifier: String?,
                                @Query("planId") planId: String?,
                                @Query("billId") billId: String?):Call<MobileDataExtraResponse>

    @FormUrlEncoded
    @POST("dQUpYMkFQSXY1L3Byb2R1Y3QvbW9iaWxlL3NlcnZpY2UvZXh0cmEvZGF0YS9oaXJl")
    fun getMobileDataExtraHire(@Field("mobileNumber") mobileNumber: String?,
                               @Field("serviceIdActual") serviceIdActual: String?,
                               @Field("serviceIdNew") serviceIdNew: String?,
                               @Field("planId") planId: String?,
                               @Field("mobileIdentifier") mobileIdentifier: String?):Call<Any>

    /**
     * activate is a nullable Boolean. When it is null the field is omitted entirely, so the
     * request carries no flag at all rather than false.
     */
    @FormUrlEncoded
    @POST("uQUpYMkFQSXY1L3Byb2R1Y3QvbW9iaWxlL3NlcnZpY2UvcGF5cGVydXNlL2hpcmU=")
    fun getMobilePayPerUseHire(@Field("mobileNumber") mobileNumber: String?,
                               @Field("activate") activate: Boolean?,
                               @Field("mobileIdentifier") mobileIdentifier: String?):Call<Any>

    /**
     * Reads the pay-per-use state for the same mobile pair that getMobilePayPerUseHire posts.
     */
    @GET("cQUpYMkFQSXY1L3Byb2R1Y3QvbW9iaWxlL3NlcnZpY2UvcGF5cGVydXNlL2luZm8=")
    fun getMobilePayPerUseState(@Query("mobileNumber") mobileNumber: String?,
                                @Query("mobileIdentifier") mobileIdentifier: String?):Call<PayPerUseResponse>

    /**
     * The prepaid calls key the line by prepaidNumber alone, without the identifier used by the
     * mobile calls.
     */
    @GET("fQUpYMkFQSXY1L3Byb2R1Y3QvcHJlcGFpZC9zZXJ2aWNlL2Fsd2F5c2Nvbm5lY3RlZC9pbmZv")
    fun getPrepaidAlwaysConnectedCheck(@Query("prepaidNumber") prepaidNumber: String?):Call<AlwaysConnectedResponse>

    @FormUrlEncoded
    @POST("uQUpYMkFQSXY1L3Byb2R1Y3QvcHJlcGFpZC9zZXJ2aWNlL2Fsd2F5c2Nvbm5lY3RlZC9oaXJl")
    fun getPrepaidAlwaysConnectedHire(@Field("prepaidNumber") prepaidNumber: String?,
                                      @Field("activate") activate: Boolean?):Call<Any>

    /**
     * Returns BalanceAnticipateResponse. The matching hire posts only prepaidNumber and returns
     * Call<Any>.
     */
    @GET("6QUpYMkFQSXY1L3Byb2R1Y3QvcHJlcGFpZC9zZXJ2aWNlL2FudGljaXBhdGUvaW5mbw==")
    fun getPrepaidBalanceAnticipateCheck(@Query("prepaidNumber") prepaidNumber: String?):Call<BalanceAnticipateResponse>

    @FormUrlEncoded
    @POST("pQUpYMkFQSXY1L3Byb2R1Y3QvcHJlcGFpZC9zZXJ2aWNlL2FudGljaXBhdGUvaGlyZQ==")
    fun getPrepaidBalanceAnticipateHire(@Field("prepaidNumber") prepaidNumber: String?):Call<Any>

    @GET("YQUpYMkFQSXY1L3Byb2R1Y3QvcHJlcGFpZC9zZXJ2aWNlL2JvbnVzL2RhdGEvaW5mbw==")
    fun getPrepaidDataExtraCheck(@Query("prepaidNumber") prepaidNumber: String?):Call<PrepaidDataExtraResponse>

    /**
     * Adds bonusId to the prepaidNumber that getPrepaidDataExtraCheck queries.
     */
    @FormUrlEncoded
    @POST("rQUpYMkFQSXY1L3Byb2R1Y3QvcHJlcGFpZC9zZXJ2aWNlL2JvbnVzL2RhdGEvaGlyZQ==")
    fun getPrepaidDataExtraHire(@Field("prepaidNumber") prepaidNumber: String?,
                                @Field("bonusId") bonusId: String?):Call<Any>

    /**
     * amount is an Int sent as decimal text, for example 15 becomes amount=15. A null amount omits
     * the field. The form carries both the prepaid number and a mobileNumber.
     */
    @FormUrlEncoded
    @POST("nQUpYMkFQSXY1L3Byb2R1Y3QvcHJlcGFpZC9zZXJ2aWNlL3JlY2hhcmdlL21vYmlsZQ==")
    fun getPrepaidRechargeBill(@Field("prepaidNumber") prepaidNumber: String?,
                               @Field("mobileNumber") mobileNumber: String?,
                               @Field("amount") amount: Int?):Call<Any>

    /**
     * Card number, expiry date and CVV are String form fields that Retrofit sends as given, apart
     * from URL encoding. The caller must supply them already in the format the server accepts.
     */
    @FormUrlEncoded
    @POST("fQUpYMkFQSXY1L3Byb2R1Y3QvcHJlcGFpZC9zZXJ2aWNlL3JlY2hhcmdlL2NyZWRpdGNhcmQ=")
    fun getPrepaidRechargeCreditCard(@Field("prepaidNumber") prepaidNumber: String?,
                                     @Field("creditCardNumber") creditCardNumber: String?,
                                     @Field("creditCardExpirationDate") creditCardExpirationDate: String?,
                                     @Field("creditCardCVV") creditCardCVV: String?,
                                     @Field("amount") amount: Int?):Call<Any>

    /**
     * Has the same five fields and Call<Any> result as getPrepaidRechargeCreditCard but a separate
     * path. A change to one signature should be mirrored in the other.
     */
    @FormUrlEncoded
    @POST("jQUpYMkFQSXY1L3B1YmxpYy9wcm9kdWN0L3ByZXBhaWQvc2VydmljZS9yZWNoYXJnZS9jcmVkaXRjYXJk")
    fun getPrepaidRechargeCreditCardPublic(@Field("prepaidNumber") prepaidNumber: String?,
                                     @Field("creditCardNumber") creditCardNumber: String?,
                                     @Field("creditCardExpirationDate") creditCardExpirationDate: String?,
                                     @Field("creditCardCVV") creditCardCVV: String?,
                                     @Field("amount") amount: Int?):Call<Any>


}
