/*
 * Declares the Retrofit endpoints for one product's services. They come in two families: mobile
 * calls keyed by mobileIdentifier plus mobileNumber, and internet calls keyed by
 * internetIdentifier plus internetNumber. Summary calls return a ServicesSummary, info calls
 * return a SecureConnectionInfo, and hire calls return a SecureConnectionHire. Each method only
 * builds a Call, and nothing is sent until the caller runs execute or enqueue on it. A Call can
 * run only once.
 */
package com.callarix.android.mimovistar.es.data.network.iface

import com.callarix.android.mimovistar.es.model.response.services.SecureConnectionHire
import com.callarix.android.mimovistar.es.model.response.services.SecureConnectionInfo
import com.callarix.android.mimovistar.es.model.response.services.ServicesSummary
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProductSummaryApiInterface {
    /**
     * Returns the summary of services on one mobile line. getInternetServices is its internet
     * counterpart and takes the same pair of values under internet names.
     */
    @GET("KQUpYMkFQSXY1L3Byb2R1Y3QvbW9iaWxlL3NlcnZpY2Uvc3VtbWFyeQ==")
    fun getMobileServices(@Query("mobileIdentifier") mobileIdentifier: String,
                          @Query("mobileNumber") mobileNumber: String): Call<ServicesSummary>

    /**
     * Unlike the other mobile info call, this one takes a single movistarCloudIdentifier and no
     * offering identifiers, yet it shares the SecureConnectionInfo response type.
     */
    @GET("CQUpYMkFQSXY1L3Byb2R1Y3QvbW9iaWxlL3NlcnZpY2UvbW92aXN0YXJjbG91ZC9pbmZv")
    fun getMovistarCloudInfo(@Query("mobileIdentifier") mobileIdentifier: String,
                             @Query("mobileNumber") mobileNumber: String,
                             @Query("movistarCloudIdentifier") movistarCloudIdentifier: String): Call<SecureConnectionInfo>

    /**
     * Mirrors getInternetSecureConnectionInfo but uses mobile keys. The three secure-connection
     * identifiers are passed through unchanged as separate query parameters.
     */
    @GET("iQUpYMkFQSXY1L3Byb2R1Y3QvbW9iaWxlL3NlcnZpY2Uvc2VjdXJlY29ubmVjdGlvbi9pbmZv")
    fun getMobileSecureConnectionInfo(@Query("mobileIdentifier") mobileIdentifier: String,
                                      @Query("mobileNumber") mobileNumber: String,
                                      @Query("secureConnectionIdentifier") secureConnectionIdentifier: String,
                                      @Query("secureConnectionOfferingIdentifier") secureConnectionOfferingIdentifier: String,
                                      @Query("secureConnectionOfferingOfferingIdentifier") secureConnectionOfferingOfferingIdentifier: String): Call<SecureConnectionInfo>

    @GET("rQUpYMkFQSXY1L3Byb2R1Y3QvaW50ZXJuZXQvc2VydmljZS9zZWN1cmVjb25uZWN0aW9uL2luZm8=")
    fun getInternetSecureConnectionInfo(@Query("internetIdentifier") internetIdentifier: String,
                                        @Query("internetNumber") internetNumber: String,
                                        @Query("secureConnectionIdentifier") secureConnectionIdentifier: String,
                                        @Query("secureConnectionOfferingIdentifier") secureConnectionOfferingIdentifier: String,
                                        @Query("secureConnectionOfferingOfferingIdentifier") secureConnectionOfferingOfferingIdentifier: String): Call<SecureConnectionInfo>

    @GET("IQUpYMkFQSXY1L3Byb2R1Y3QvaW50ZXJuZXQvc2VydmljZS9zdW1tYXJ5")
    fun getInternetServices(@Query("internetIdentifier") internetIdentifier: String,
                            @Query("internetNumber") internetNumber: String): Call<ServicesSummary>

    /**
     * Despite its get prefix, this method is sent as a POST. activate is nullable: Retrofit leaves
     * a null query parameter out of the URL, while true or false is sent as text.
     */
    @POST("zQUpYMkFQSXY1L3Byb2R1Y3QvaW50ZXJuZXQvc2VydmljZS9zZWN1cmVjb25uZWN0aW9uL2hpcmU=")
    fun getInternetSecureConnectionHire(@Query("internetIdentifier") internetIdentifier: String,
                                        @Query("internetNumber") internetNumber: String,
                                        @Query("secureConnectionIdentifier") secureConnectionIdentifier: String,
                                        @Query("secureConnectionOfferingIdentifier") secureConnectionOfferingIdentifier: String,
                                        @Query("secureConnectionOfferingOfferingIdentifier") secureConnectionOfferingOfferingIdentifier: String,
                                        @Query("activate") activate: Boolean?): Call<SecureConnectionHire>


    /**
     * Mobile twin of getInternetSecureConnectionHire. It takes the same three identifiers and the
     * optional activate flag, keyed by mobile values instead of internet ones.
     */
    @POST("xQUpYMkFQSXY1L3Byb2R1Y3QvbW9iaWxlL3NlcnZpY2Uvc2VjdXJlY29ubmVjdGlvbi9oaXJl")
    fun getMobileSecureConnectionHire(@Query("mobileIdentifier") mobileIdentifier: String,
                                      @Query("mobileNumber") mobileNumber: String,
                                      @Query("secureConnectionIdentifier") secureConnectionIdentifier: String,
                                      @Query("secureConnectionOfferingIdentifier") secureConnectionOfferingIdentifier: String,
                                      @Query("secureConnectionOfferingOfferingIdentifier") secureConnectionOfferingOfferingIdentifier: String,
                                      @Query("activate") activate: Boolean?): Call<SecureConnectionHire>
}
