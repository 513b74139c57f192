/*
 * Declares GET calls for detailed consumption: data sharing, mobile line detail, fixed phone
 * detail and prepaid movements. Each returns an unexecuted Call whose body is decoded into the
 * model named in its signature. Null arguments are left out of the URL.
 */
package com.callarix.android.mimovistar.es.data.network.iface

import com.callarix.android.mimovistar.es.model.api.consumption.movements.PrepaidMovementsResponse
import com.callarix.android.mimovistar.es.model.api.consumptiondetail.datasharing.DatasharingDetailResponse
import com.callarix.android.mimovistar.es.model.api.consumptiondetail.line.LineDetailResponse
import com.callarix.android.mimovistar.es.model.api.consumptiondetail.phone.PhoneDetailResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ConsumptionDetailApiInterface {

    /**
     * Needs planId and billId on top of the mobile pair. getConsumptionLineDetail sends only the
     * number and identifier.
     */
    @GET("QQUpYMkFQSXY1L3Byb2R1Y3QvbW9iaWxlL2NvbnN1bXB0aW9uL3N1bW1hcnkvZGF0YXNoYXJpbmc=")
    fun getConsumptionDatasharingDetail(@Query("mobileNumber") mobileNumber: String?,
                                        @Query("planId") planId: String?,
                                        @Query("billId") billId: String?,
                                        @Query("mobileIdentifier") mobileIdentifier: String?):Call<DatasharingDetailResponse>

    @GET("6QUpYMkFQSXY1L3Byb2R1Y3QvbW9iaWxlL2NvbnN1bXB0aW9uL2RldGFpbA==")
    fun getConsumptionLineDetail(@Query("mobileNumber") mobileNumber: String?,
                                 @Query("mobileIdentifier") mobileIdentifier: String?):Call<LineDetailResponse>

    @GET("TQUpYMkFQSXY1L3Byb2R1Y3QvcGhvbmUvY29uc3VtcHRpb24vZGV0YWls")
    fun getConsumptionPhoneDetail(@Query("phoneNumber") phoneNumber: String?,
                                  @Query("phoneIdentifier") phoneIdentifier: String?):Call<PhoneDetailResponse>

    /**
     * Answers with PrepaidMovementsResponse, a model from the consumption.movements package rather
     * than consumptiondetail.
     */
    @GET("QQUpYMkFQSXY1L3Byb2R1Y3QvcHJlcGFpZC9jb25zdW1wdGlvbi9tb3ZlbWVudHM=")
    fun getConsumptionPrepaidDetail(@Query("prepaidNumber") prepaidNumber: String?,
                                    @Query("prepaidIdentifier") prepaidIdentifier: String?):Call<PrepaidMovementsResponse>

}
