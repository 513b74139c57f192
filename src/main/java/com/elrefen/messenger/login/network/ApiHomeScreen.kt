/*
 * Lists the home screens a server can name; Moshi maps each lowercase JSON string to its constant.
 */
package com.elrefen.messenger.login.network

import com.squareup.moshi.Json

enum class ApiHomeScreen {
    @Json(name = "explore")
    EXPLORE,

    @Json(name = "support")
    SUPPORT,

    @Json(name = "account")
    ACCOUNT,

    @Json(name = "start")
    START,

    @Json(name = "valoriza")
    VALORIZA
}
