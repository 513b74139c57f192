/*
 * Declares the login calls: identifier and password, a mobile-network login that posts a
 * privateKey, a code, nonce and line number login, and a GET for mobile network keys. Each of the
 * three logins decodes into LoginResponse.
 */
package com.callarix.android.mimovistar.es.data.network.iface

import com.callarix.android.mimovistar.es.model.api.login.MobileNetworkKeysResponse
import com.callarix.android.mimovistar.es.model.api.login.LoginResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface LoginApiInterface {

    @FormUrlEncoded
    @POST("iQUpYMkFQSXY1L2xvZ2luL3VzZXJwYXNzd29yZA==")
    fun getLoginPassword(@Field("identifier") user: String?,
                         @Field("password") password: String?):Call<LoginResponse>

    @FormUrlEncoded
    @POST("pQUpYMkFQSXY1L2xvZ2luL21vYmlsZW5ldHdvcms=")
    fun getLoginMobile(@Field("privateKey") privateKey: String?):Call<LoginResponse>

    @FormUrlEncoded
    @POST("SQUpYMkFQSXY1L2xvZ2luL21vYmlsZWNvbm5lY3Q=")
    fun getLoginMobileConnect(@Field("code") code: String?,
                              @Field("nonce") nonce: String?,
                              @Field("lineNumber") lineNumber: String?):Call<LoginResponse>

    /**
     * The only GET here. It takes no parameters and decodes into MobileNetworkKeysResponse.
     */
    @GET("FQUpYMkFQSXY1L2xvZ2luL21vYmlsZW5ldHdvcmsva2V5cw==")
    fun getMobileNetworkKeys():Call<MobileNetworkKeysResponse>
}
