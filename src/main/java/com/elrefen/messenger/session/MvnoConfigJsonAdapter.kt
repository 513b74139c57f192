/*
 * Converts MvnoConfig to and from JSON with Moshi by listing its twelve keys by hand. fromJson
 * reads each key into a local and records which nullable keys appeared. It then builds a default
 * MvnoConfig and copies in only what was read, so absent keys keep the class defaults. toJson
 * writes every key in a fixed order, passing values to per-type adapters that the constructor
 * builds once from the given Moshi instance. The boolean writes go through helpers that also emit
 * the next name or close the object.
 */
package com.elrefen.messenger.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.BooleanFieldWriter
import unnamed.BooleanJsonWriter
import unnamed.ClientEventSerializer
import unnamed.EmptyAnnotations

class MvnoConfigJsonAdapter(moshi: Moshi) : JsonAdapter<MvnoConfig>() {
    /**
     * selectName returns positions in this list, so the when branches 0 through 11 must stay in
     * the same order as these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "digitalVoiceUrl", "mgmPageUrl", "refreshUrl", "accountHistoryUrl",
        "appRatingFormUrl", "carrierNetworkCodes", "isCustomer", "hasMultiSubscription",
        "primarySubscriptionMsisdn", "navigationModes", "externalRenewSessionUrl",
        "loadUnknownDomainsExternally"
    )
    /**
     * One String adapter serves all seven string keys. The trailing name argument is only the
     * property label Moshi uses when it reports errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        EmptyAnnotations.INSTANCE, "digitalVoiceUrl"
    )
    /**
     * Decodes the carrierNetworkCodes array as a Set, so repeated codes collapse into one entry.
     * The label uses the Kotlin property name carrierCodes, not the JSON key.
     */
    private val stringSetAdapter: JsonAdapter<Set<String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableSet::class.java, String::class.java
        ), EmptyAnnotations.INSTANCE, "carrierCodes"
    )
    /**
     * Built for the primitive boolean type and shared by the three boolean keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, EmptyAnnotations.INSTANCE,
        "isCustomer"
    )
    private val navigationModesConfigAdapter: JsonAdapter<NavigationModesConfigDTO> =
        moshi.adapter(
            NavigationModesConfigDTO::class.java, EmptyAnnotations.INSTANCE, "navigationModesConfigDTO"
        )

    /**
     * A repeated key overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): MvnoConfig {
        var digitalVoiceUrl: String? = null
        var mgmPageUrl: String? = null
        var refreshUrl: String? = null
        var accountHistoryUrl: String? = null
        var appRatingFormUrl: String? = null
        var carrierCodes: Set<String>? = null
        var isCustomer: Boolean? = null
        var hasMultiSubscription: Boolean? = null
        var primarySubscriptionMsisdn: String? = null
        var navigationModesConfigDTO: NavigationModesConfigDTO? = null
        var externalRenewSessionUrl: String? = null
        var loadUnknownDomainsExternally: Boolean? = null
        // These flags tell a key that was present with a JSON null apart from a key that was
        // absent. Booleans need no flag because a null value for them is rejected below.
        var digitalVoiceUrlSet = false
        var mgmPageUrlSet = false
        var refreshUrlSet = false
        var accountHistoryUrlSet = false
        var appRatingFormUrlSet = false
        var carrierNetworkCodesSet = false
        var primarySubscriptionMsisdnSet = false
        var navigationModesSet = false
        var externalRenewSessionUrlSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    digitalVoiceUrl = stringAdapter.fromJson(reader)
                    digitalVoiceUrlSet = true
                }

                1 -> {
                    mgmPageUrl = stringAdapter.fromJson(reader)
                    mgmPageUrlSet = true
                }

                2 -> {
                    refreshUrl = stringAdapter.fromJson(reader)
                    refreshUrlSet = true
                }

                3 -> {
                    accountHistoryUrl = stringAdapter.fromJson(reader)
                    accountHistoryUrlSet = true
                }

                4 -> {
                    appRatingFormUrl = stringAdapter.fromJson(reader)
                    appRatingFormUrlSet = true
                }

                5 -> {
                    carrierCodes = stringSetAdapter.fromJson(reader)
                    carrierNetworkCodesSet = true
                }

                6 -> {
                    isCustomer = booleanAdapter.fromJson(reader)
                    // A JSON null here fails with a data exception that names both the property
                    // and the JSON key, instead of falling back to false.
                    if (isCustomer == null) {
                        throw Util.unexpectedNull(
                            "isCustomer", "isCustomer",
                            reader
                        )
                    }
                }

                7 -> {
                    hasMultiSubscription = booleanAdapter.fromJson(reader)
                    if (hasMultiSubscription == null) {
                        throw Util.unexpectedNull(
                            "hasMultiSubscription", "hasMultiSubscription",
                            reader
                        )
                    }
                }

                8 -> {
                    primarySubscriptionMsisdn = stringAdapter.fromJson(reader)
                    primarySubscriptionMsisdnSet = true
                }

                9 -> {
                    navigationModesConfigDTO = navigationModesConfigAdapter.fromJson(reader)
                    navigationModesSet = true
                }

                10 -> {
                    externalRenewSessionUrl = stringAdapter.fromJson(reader)
                    externalRenewSessionUrlSet = true
                }

                11 -> {
                    loadUnknownDomainsExternally = booleanAdapter.fromJson(reader)
                    if (loadUnknownDomainsExternally == null) {
                        throw Util.unexpectedNull(
                            "loadUnknownDomainsExternally", "loadUnknownDomainsExternally", reader
                        )
                    }
                }

                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from a default instance means any key missing from the JSON keeps its declared
        // value; for example, input without isCustomer yields false.
        val result = MvnoConfig()
        if (digitalVoiceUrlSet) result.digitalVoiceUrl = digitalVoiceUrl
        if (mgmPageUrlSet) result.mgmPageUrl = mgmPageUrl
        if (refreshUrlSet) result.refreshUrl = refreshUrl
        if (accountHistoryUrlSet) result.accountHistoryUrl = accountHistoryUrl
        if (appRatingFormUrlSet) result.appRatingFormUrl = appRatingFormUrl
        if (carrierNetworkCodesSet) result.carrierCodes = carrierCodes
        // isCustomer is null here only when the key was absent, because a null value already
        // threw.
        result.isCustomer = isCustomer ?: result.isCustomer
        result.hasMultiSubscription = hasMultiSubscription ?: result.hasMultiSubscription
        if (primarySubscriptionMsisdnSet) result.primarySubscriptionMsisdn = primarySubscriptionMsisdn
        if (navigationModesSet) result.navigationModesConfigDTO = navigationModesConfigDTO
        if (externalRenewSessionUrlSet) result.externalRenewSessionUrl = externalRenewSessionUrl
        result.loadUnknownDomainsExternally = loadUnknownDomainsExternally ?: result.loadUnknownDomainsExternally
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value: MvnoConfig?
    ) {
        // Unlike fromJson, this refuses a null config outright. Callers who want null output need
        // the nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("digitalVoiceUrl")
        // Null strings are still passed on. Whether they appear as JSON nulls or are dropped
        // follows the writer's null settings.
        stringAdapter.toJson(writer, value.digitalVoiceUrl)
        writer.name("mgmPageUrl")
        stringAdapter.toJson(writer, value.mgmPageUrl)
        writer.name("refreshUrl")
        stringAdapter.toJson(writer, value.refreshUrl)
        writer.name("accountHistoryUrl")
        stringAdapter.toJson(writer, value.accountHistoryUrl)
        writer.name("appRatingFormUrl")
        stringAdapter.toJson(writer, value.appRatingFormUrl)
        writer.name("carrierNetworkCodes")
        stringSetAdapter.toJson(writer, value.carrierCodes)
        writer.name("isCustomer")
        // Writes the boolean value, then the name of the following property.
        BooleanJsonWriter.writeValueThenName(
            value.isCustomer,
            booleanAdapter, writer, "hasMultiSubscription"
        )
        // No writer.name call comes before this or before the string write below, because the
        // previous helper call already emitted that name. Adding one would write the name twice.
        BooleanJsonWriter.writeValueThenName(
            value.hasMultiSubscription,
            booleanAdapter, writer, "primarySubscriptionMsisdn"
        )
        stringAdapter.toJson(writer, value.primarySubscriptionMsisdn)
        writer.name("navigationModes")
        navigationModesConfigAdapter.toJson(writer, value.navigationModesConfigDTO)
        writer.name("externalRenewSessionUrl")
        stringAdapter.toJson(writer, value.externalRenewSessionUrl)
        writer.name("loadUnknownDomainsExternally")
        // Writes the last boolean value and closes the object.
        BooleanFieldWriter.writeValueAndEndObject(
            value.loadUnknownDomainsExternally,
            booleanAdapter, writer
        )
    }

    /**
     * The capacity 32 is the label's length: 21 characters for GeneratedJsonAdapter(, 10 for
     * MvnoConfig and 1 for the closing parenthesis.
     */
    override fun toString(): String = ClientEventSerializer.concatWithCapacity(
        32,
        "GeneratedJsonAdapter(MvnoConfig)"
    )
}
