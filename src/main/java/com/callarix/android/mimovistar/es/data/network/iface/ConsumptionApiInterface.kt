/*
 * Declares GET calls for consumption summaries of mobile, fixed phone and prepaid lines, plus a
 * PUK lookup. Each line kind is addressed by a number and identifier pair whose query names follow
 * its kind: mobileNumber, phoneNumber or prepaidNumber. Retrofit drops any null argument from the
 * query string. The body is decoded into the response type in the signature.
 */
package com.callarix.android.mimovistar.es.data.network.iface

import com.callarix.android.mimovistar.es.model.api.consumption.mobile.ConsumptionResponse
import com.callarix.android.mimovistar.es.model.api.consumption.phone.PhoneConsumptionResponse
import com.callarix.android.mimovistar.es.model.api.consumption.prepaid.PrepaidConsumptionResponse
import com.callarix.android.mimovistar.es.model.api.consumption.puk.PukResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ConsumptionApiInterface {

    /**
     * Takes the same two parameters as getPrepaidConsumption and decodes into the same
     * PrepaidConsumptionResponse, but uses a different path. A change to that model therefore
     * affects both calls.
     */
    @GET("7QUpYMkFQSXY1L3Byb2R1Y3QvcHJlcGFpZC9jb25zdW1wdGlvbi9zdW1tYXJ5L3dpZGdldA==")
    fun getConsumptionWidgetPrepaid(@Query("prepaidNumber") prepaidNumber: String?,
                                    @Query("prepaidIdentifier") prepaidIdentifier: String?):Call<PrepaidConsumptionResponse>

    /**
     * Has the same four query parameters and ConsumptionResponse as getConsumptionWidget; only the
     * path differs.
     */
    @GET("GQUpYMkFQSXY1L3Byb2R1Y3QvbW9iaWxlL2NvbnN1bXB0aW9uL3N1bW1hcnk=")
    fun getConsumption(@Query("planId") planId: String?,
                       @Query("billId") billId: String?,
                       @Query("mobileNumber") mobileNumber: String?,
                       @Query("mobileIdentifier") mobileIdentifier: String?):Call<ConsumptionResponse>

    @GET("6QUpYMkFQSXY1L3Byb2R1Y3QvbW9iaWxlL2NvbnN1bXB0aW9uL3N1bW1hcnkvd2lkZ2V0")
    fun getConsumptionWidget(@Query("planId") planId: String?,
                       @Query("billId") billId: String?,
                       @Query("mobileNumber") mobileNumber: String?,
                       @Query("mobileIdentifier") mobileIdentifier: String?):Call<ConsumptionResponse>

    @GET("AQUpYMkFQSXY1L3Byb2R1Y3QvcGhvbmUvY29uc3VtcHRpb24vc3VtbWFyeQ==")
    fun getPhoneConsumption(@Query("phoneNumber") phoneNumber: String?, @Query("phoneIdentifier") phoneIdentifier: String?):Call<PhoneConsumptionResponse>

    @GET("kQUpYMkFQSXY1L3Byb2R1Y3QvcHJlcGFpZC9jb25zdW1wdGlvbi9zdW1tYXJ5")
    fun getPrepaidConsumption(@Query("prepaidNumber") prepaidNumber: String?, @Query("prepaidIdentifier") prepaidIdentifier: String?):Call<PrepaidConsumptionResponse>

    /**
     * Takes the same mobileNumber and mobileIdentifier pair as the summaries but answers with its
     * own PukResponse.
     */
    @GET("hQUpYMkFQSXY1L3Byb2R1Y3QvbW9iaWxlL3NlcnZpY2UvcHVrL2luZm8=")
    fun getPuk(@Query("mobileNumber") mobileNumber: String?, @Query("mobileIdentifier") mobileIdentifier: String?):Call<PukResponse>


}
