/*
 * Declares the Retrofit HTTP calls for bill data: a summary, an interactive bill keyed by
 * identifier and date, and a raw download. Each method only builds a Call, and nothing is sent
 * until it is executed or enqueued.
 */
package com.callarix.android.mimovistar.es.data.network.iface

import com.callarix.android.mimovistar.es.model.api.bills.InteractiveBillResponse
import com.callarix.android.mimovistar.es.model.api.bills.BillsResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface BillsApiInterface {

    /**
     * ResponseBody hands the payload back unconverted as raw bytes. Any null argument leaves its
     * query parameter out of the URL.
     */
    @GET("qQUpYMkFQSXY1L2JpbGwvZG93bmxvYWQ=")
    fun downloadlBill(@Query("identifier") identifier: String?,
                      @Query("date") date: Long?,
                      @Query("subscriberId") subscriberId: String?,
                      @Query("type") type: String?,
                      @Query("subtype") subtype: String?,
                      @Query("groupId") groupId: String?,
                      @Query("clientId") client: String?):Call<ResponseBody>

    @GET("5QUpYMkFQSXY1L2JpbGwvc3VtbWFyeQ==")
    fun getBills():Call<BillsResponse>

    /**
     * date is a Long sent as decimal text, for example 1500 becomes date=1500.
     */
    @GET("wQUpYMkFQSXY1L2JpbGwvaW50ZXJhY3RpdmU=")
    fun getInteractiveBill(@Query("identifier") identifier: String?, @Query("date") date: Long?):Call<InteractiveBillResponse>
}
