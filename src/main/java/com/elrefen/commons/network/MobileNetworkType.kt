/*
 * Mobile network generations, with OTHER for any unlisted kind.
 */
package com.elrefen.commons.network

enum class MobileNetworkType {
    MOBILE_2G,
    MOBILE_3G,
    MOBILE_4G,
    MOBILE_5G,
    OTHER
}
