/*
 * Holds session configuration decoded from JSON: nullable strings, a set of network codes, a
 * nested navigation-modes object and three booleans that default to false. Its adapter copies only
 * the keys found in the input onto these defaults.
 */
package com.elrefen.messenger.session

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MvnoConfig {
    @Json(name = "digitalVoiceUrl")
    var digitalVoiceUrl: String? = null

    @Json(name = "mgmPageUrl")
    var mgmPageUrl: String? = null

    @Json(name = "refreshUrl")
    var refreshUrl: String? = null

    @Json(name = "accountHistoryUrl")
    var accountHistoryUrl: String? = null

    @Json(name = "appRatingFormUrl")
    var appRatingFormUrl: String? = null

    /**
     * The JSON key carrierNetworkCodes differs from this property name.
     */
    @Json(name = "carrierNetworkCodes")
    var carrierCodes: Set<String>? = null

    @Json(name = "isCustomer")
    var isCustomer: Boolean = false

    @Json(name = "hasMultiSubscription")
    var hasMultiSubscription: Boolean = false

    @Json(name = "primarySubscriptionMsisdn")
    var primarySubscriptionMsisdn: String? = null

    @Json(name = "navigationModes")
    var navigationModesConfigDTO: NavigationModesConfigDTO? = null

    @Json(name = "externalRenewSessionUrl")
    var externalRenewSessionUrl: String? = null

    @Json(name = "loadUnknownDomainsExternally")
    var loadUnknownDomainsExternally: Boolean = false
}
