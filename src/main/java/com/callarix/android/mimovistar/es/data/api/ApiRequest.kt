package com.callarix.android.mimovistar.es.data.api

/**
 * The request of the older API that an error answers.
 */
enum class ApiRequest {
    CONTACT,
    DATA_CONSUMPTION,
    MOBILE_CONSUMPTION
}
