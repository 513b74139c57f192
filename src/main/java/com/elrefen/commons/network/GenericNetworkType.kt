/*
 * Broad network categories: Wi-Fi, mobile, or anything else.
 */
package com.elrefen.commons.network

enum class GenericNetworkType {
    WIFI, MOBILE, OTHER
}
