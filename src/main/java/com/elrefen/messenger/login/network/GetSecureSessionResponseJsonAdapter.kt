/*
 * Converts the secure-session response between JSON and GetSecureSessionResponse with Moshi,
 * building one delegate adapter per field type once, when the adapter is constructed. fromJson
 * walks the object key by key and matches each name against options by index. It keeps each value
 * in a local, then starts from a default GetSecureSessionResponse and overwrites only what the
 * JSON supplied. Some fields reject a null value with an exception; for the others a flag records
 * that the key was seen, so a null read from JSON replaces the default. toJson writes the fields
 * back in a fixed order through the same delegates.
 */
package com.elrefen.messenger.login.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.elrefen.aura.sdk.config.ApiAssistantConfig
import com.elrefen.connectivitydiagnostics.data.api.ConnectivityDiagnosticsConfigDTO
import com.elrefen.messenger.config.network.ApiSecureSessionLockConfig
import com.elrefen.messenger.config.network.CustomUserPropertiesDTO
import com.elrefen.messenger.core.operations.apiResponse.common.Server
import com.elrefen.messenger.session.MvnoConfig
import com.elrefen.messenger.zerolimits.ZeroLimitsConfig
import unnamed.BooleanJsonWriter

class GetSecureSessionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetSecureSessionResponse>() {
    /**
     * A name's position in this list is the index selectName returns, so the order must stay in
     * step with the when branches in fromJson: index 0 "servers" fills server, 13
     * "vivoUserProperties" fills customUserProperties, and 14 "fourthPlatformBaseUrl" fills
     * fourthPlatformBaseUrl.
     */
    val options: JsonReader.Options = JsonReader.Options.of("servers", "cookieDomain",
        "cookieName", "pushSubscriptionRefreshIntervalInSeconds", "mvnoConfig", "assistantConfig",
        "secureSessionLockConfig", "userProperties", "adobeProperties", "devStatsEnabled",
        "connectivityDiagnosticsConfig", "sendScreenSeenEventsEnabled", "zeroLimitsConfig",
        "vivoUserProperties", "fourthPlatformBaseUrl")


    /**
     * The third argument names the property only for Moshi's error messages; the JSON key itself
     * is "servers", as set by options.
     */
    val serverAdapter: JsonAdapter<Server> =
        moshi.adapter(Server::class.java, emptySet(), "server")

    /**
     * One String adapter serves cookieDomain, cookieName and fourthPlatformBaseUrl; the
     * "cookieDomain" label only names it in messages.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cookieDomain")

    /**
     * Used only by branch 3 of fromJson and by toJson for
     * pushSubscriptionRefreshIntervalInSeconds.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "pushSubscriptionRefreshIntervalInSeconds")

    val mvnoConfigAdapter: JsonAdapter<MvnoConfig> = moshi.adapter(MvnoConfig::class.java,
        emptySet(), "mvnoConfig")

    val assistantConfigAdapter: JsonAdapter<ApiAssistantConfig> =
        moshi.adapter(ApiAssistantConfig::class.java, emptySet(), "assistantConfig")

    val secureSessionLockConfigAdapter: JsonAdapter<ApiSecureSessionLockConfig> =
        moshi.adapter(ApiSecureSessionLockConfig::class.java, emptySet(), "secureSessionLockConfig")

    /**
     * userProperties and adobeProperties both decode as Map<String, String>; the two adapters
     * differ only in the property name used in messages.
     */
    val userPropertiesAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "userPropertiesMap")

    val adobePropertiesAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "adobePropertiesMap")

    /**
     * Shared by devStatsEnabled and sendScreenSeenEventsEnabled, both of which fromJson checks for
     * null.
     */
    val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "devStatsEnabled")

    val connectivityDiagnosticsConfigAdapter: JsonAdapter<ConnectivityDiagnosticsConfigDTO> =
        moshi.adapter(ConnectivityDiagnosticsConfigDTO::class.java, emptySet(), "connectivityDiagnosticsDTO")

    val zeroLimitsConfigAdapter: JsonAdapter<ZeroLimitsConfig> =
        moshi.adapter(ZeroLimitsConfig::class.java, emptySet(), "zeroLimitsConfig")

    val customUserPropertiesAdapter: JsonAdapter<CustomUserPropertiesDTO> =
        moshi.adapter(CustomUserPropertiesDTO::class.java, emptySet(), "customUserProperties")


    /**
     * Returns a new response even for an empty object, in which case every property keeps the
     * value GetSecureSessionResponse() gives it. If a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): GetSecureSessionResponse {
        var server:Server? = null
        var cookieDomain:String? = null
        var cookieName:String? = null
        var pushSubscriptionRefreshIntervalInSeconds:Long? = null
        var mvnoConfig:MvnoConfig? = null
        var assistantConfig:ApiAssistantConfig? = null
        var secureSessionLockConfig:ApiSecureSessionLockConfig? = null
        var userPropertiesMap:Map<String, String>? = null
        var adobePropertiesMap:Map<String, String>? = null
        var devStatsEnabled:Boolean? = null
        var connectivityDiagnosticsDTO:ConnectivityDiagnosticsConfigDTO? = null
        var isSendScreenSeenEventsEnabled:Boolean? = null
        var zeroLimitsConfig:ZeroLimitsConfig? = null
        var vivoUserProperties:CustomUserPropertiesDTO? = null
        var fourthPlatformBaseUrl:String? = null

        // These flags mark keys that were present, so a nullable field read as null can still
        // replace its default. For the null-checked fields the non-null local itself serves as the
        // flag.
        var setServer = false
        var setCookieDomain = false
        var setCookieName = false
        var setConnectivityDiagnosticsDTO = false
        var setVivoUserProperties = false
        var setFourthPlatformBaseUrl = false

        reader.beginObject()
        while (reader.hasNext()) {
          // selectName matches the next name against options and returns its index, or -1 for a
          // name not listed.
          when (reader.selectName(this.options)) {
              -1 -> {
                  // Unknown keys and their values, whole nested objects included, are skipped so
                  // parsing continues with the next name.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  server = serverAdapter.fromJson(reader)
                  setServer = true
              }
              1 -> {
                  cookieDomain = stringAdapter.fromJson(reader)
                  setCookieDomain = true
              }
              2 -> {
                  cookieName = stringAdapter.fromJson(reader)
                  setCookieName = true
              }
              3 -> {
                  pushSubscriptionRefreshIntervalInSeconds = longAdapter.fromJson(reader)
                  // A null result fails with a JsonDataException naming both the property and the
                  // JSON key; an absent key instead leaves the default in place.
                  if(pushSubscriptionRefreshIntervalInSeconds == null){
                    throw Util.unexpectedNull("pushSubscriptionRefreshIntervalInSeconds",
                      "pushSubscriptionRefreshIntervalInSeconds", reader)
                  }
              }
              4 -> {
                  mvnoConfig = mvnoConfigAdapter.fromJson(reader)
                  if(mvnoConfig == null){
                      throw Util.unexpectedNull("mvnoConfig", "mvnoConfig", reader)
                  }

              }
              5 -> {
                  assistantConfig = assistantConfigAdapter.fromJson(reader)
                  if(assistantConfig == null){
                      throw Util.unexpectedNull("assistantConfig", "assistantConfig", reader)
                  }
              }
              6 -> {
                  secureSessionLockConfig = secureSessionLockConfigAdapter.fromJson(reader)
                  if(secureSessionLockConfig == null){
                      throw Util.unexpectedNull("secureSessionLockConfig", "secureSessionLockConfig", reader)
                  }
              }
              7 -> {
                  userPropertiesMap = userPropertiesAdapter.fromJson(reader)
                  if(userPropertiesMap == null){
                      // The property name and the JSON key differ here, userPropertiesMap versus
                      // userProperties, and the error carries both.
                      throw Util.unexpectedNull("userPropertiesMap", "userProperties", reader)
                  }
              }
              8 -> {
                  adobePropertiesMap = adobePropertiesAdapter.fromJson(reader)
                  if(adobePropertiesMap == null){
                      throw Util.unexpectedNull("adobePropertiesMap", "adobeProperties", reader)
                  }
              }
              9 -> {
                  devStatsEnabled =booleanAdapter.fromJson(reader)
                  if(devStatsEnabled == null){
                      throw Util.unexpectedNull("devStatsEnabled", "devStatsEnabled", reader)
                  }
              }
              10 -> {
                  // No null check: an explicit null is stored and, through the flag, clears
                  // connectivityDiagnosticsDTO on the result.
                  connectivityDiagnosticsDTO = connectivityDiagnosticsConfigAdapter.fromJson(reader)
                  setConnectivityDiagnosticsDTO = true
              }
              11 -> {
                  isSendScreenSeenEventsEnabled = booleanAdapter.fromJson(reader)
                  if(isSendScreenSeenEventsEnabled == null){
                      throw Util.unexpectedNull("isSendScreenSeenEventsEnabled", "sendScreenSeenEventsEnabled", reader)
                  }
              }
              12 -> {
                  zeroLimitsConfig = zeroLimitsConfigAdapter.fromJson(reader)
                  if(zeroLimitsConfig == null){
                      throw Util.unexpectedNull("zeroLimitsConfig", "zeroLimitsConfig", reader)
                  }
              }
              13 -> {
                  // The value under the JSON key vivoUserProperties ends up in the result's
                  // customUserProperties.
                  vivoUserProperties =customUserPropertiesAdapter.fromJson(reader)
                  setVivoUserProperties = true
              }
              14 -> {
                  fourthPlatformBaseUrl = stringAdapter.fromJson(reader)
                  setFourthPlatformBaseUrl = true
              }
          }
        }
        reader.endObject()

        // Starting from the no-arg instance makes every property that is not in the JSON keep its
        // class default.
        val result = GetSecureSessionResponse()

        // Assigned only when the key was present, so {"servers": null} sets server to null while
        // an absent key keeps the default.
        if(setServer){
          result.server = server
        }
        if(setCookieDomain){
          result.cookieDomain = cookieDomain
        }

        if(setCookieName) {
          result.cookieName = cookieName
        }

        // The elvis falls back to the existing value when the key was absent; a present key cannot
        // reach here as null because branch 3 throws.
        result.pushSubscriptionRefreshIntervalInSeconds = pushSubscriptionRefreshIntervalInSeconds?:
          result.pushSubscriptionRefreshIntervalInSeconds

        result.mvnoConfig = mvnoConfig?:result.mvnoConfig
        result.assistantConfig = assistantConfig?: result.assistantConfig

        result.secureSessionLockConfig =
          secureSessionLockConfig?: result.secureSessionLockConfig

        result.userPropertiesMap = userPropertiesMap?: result.userPropertiesMap
        result.adobePropertiesMap = adobePropertiesMap?: result.adobePropertiesMap

        result.devStatsEnabled = devStatsEnabled?:result.devStatsEnabled

        if(setConnectivityDiagnosticsDTO){
          result.connectivityDiagnosticsDTO = connectivityDiagnosticsDTO
        }
        result.isSendScreenSeenEventsEnabled = isSendScreenSeenEventsEnabled?: result.isSendScreenSeenEventsEnabled
        result.zeroLimitsConfig = zeroLimitsConfig?: result.zeroLimitsConfig

        if(setVivoUserProperties){
          result.customUserProperties = vivoUserProperties
        }

        if(setFourthPlatformBaseUrl){
          result.fourthPlatformBaseUrl = fourthPlatformBaseUrl
        }

        return result
    }

    /**
     * Writes every property, nulls included, in a fixed order; the keys "servers" and
     * "vivoUserProperties" carry server and customUserProperties.
     */
    override fun toJson(writer: JsonWriter, value_: GetSecureSessionResponse?) {
        // Only a non-null value can be written directly; wrapping this adapter with nullSafe()
        // makes it write JSON null instead.
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("servers")
        serverAdapter.toJson(writer, value_.server)

        writer.name("cookieDomain")
        stringAdapter.toJson(writer, value_.cookieDomain)

        writer.name("cookieName")
        stringAdapter.toJson(writer, value_.cookieName)

        writer.name("pushSubscriptionRefreshIntervalInSeconds")
        longAdapter.toJson(writer, value_.pushSubscriptionRefreshIntervalInSeconds)

        writer.name("mvnoConfig")
        mvnoConfigAdapter.toJson(writer, value_.mvnoConfig)

        writer.name("assistantConfig")
        assistantConfigAdapter.toJson(writer, value_.assistantConfig)

        writer.name("secureSessionLockConfig")
        secureSessionLockConfigAdapter.toJson(writer, value_.secureSessionLockConfig)

        writer.name("userProperties")
        userPropertiesAdapter.toJson(writer, value_.userPropertiesMap)

        writer.name("adobeProperties")
        adobePropertiesAdapter.toJson(writer, value_.adobePropertiesMap)

        writer.name("devStatsEnabled")
        BooleanJsonWriter.valueOf(value_.devStatsEnabled, booleanAdapter, writer,
          "connectivityDiagnosticsConfig")

        connectivityDiagnosticsConfigAdapter.toJson(writer, value_.connectivityDiagnosticsDTO)

        writer.name("sendScreenSeenEventsEnabled")
        BooleanJsonWriter.valueOf(value_.isSendScreenSeenEventsEnabled, booleanAdapter, writer, "zeroLimitsConfig")
        zeroLimitsConfigAdapter.toJson(writer, value_.zeroLimitsConfig)

        writer.name("vivoUserProperties")
        customUserPropertiesAdapter.toJson(writer, value_.customUserProperties)

        writer.name("fourthPlatformBaseUrl")
        stringAdapter.toJson(writer, value_.fourthPlatformBaseUrl)

        writer.endObject()
    }

    /**
     * Returns "GeneratedJsonAdapter(GetSecureSessionResponse)"; the 46 is only the StringBuilder's
     * starting capacity.
     */
    override fun toString(): String {
      return StringBuilder(46).let { sb -> sb.append("GeneratedJsonAdapter(")
        .append("GetSecureSessionResponse").append(')').toString() }
    }

}
