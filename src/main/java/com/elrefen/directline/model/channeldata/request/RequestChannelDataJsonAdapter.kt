/*
 * Converts RequestChannelData to and from JSON with Moshi by handing each property to an adapter
 * that the Moshi instance supplies for its type. fromJson fills one nullable local per key and
 * checks the required ones after endObject. toJson writes all eight keys in declaration order.
 * Nested objects such as FullAuraMode, ImageSettings and AppContext go through whatever adapters
 * moshi returns for those classes, so those adapters' rules apply inside this object.
 */
package com.elrefen.directline.model.channeldata.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.elrefen.directline.model.channeldata.DialogContext
import com.elrefen.directline.model.channeldata.request.context.AppContext
import unnamed.AuraCommand
import unnamed.EncodedText

class RequestChannelDataJsonAdapter(moshi: Moshi) : JsonAdapter<RequestChannelData>() {
  /**
   * Each name's position here is the index selectName returns, so branches 0 through 7 must follow
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fullAura", "version", "auraCommand", "allowed",
        "appContext", "dialogContext", "customAuraContent", "imageSettings")
  
  private val nullableFullAuraModeAdapter: JsonAdapter<FullAuraMode?> =
      moshi.adapter(FullAuraMode::class.java, emptySet(), "fullAuraMode")
  
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "version")
  
  private val nullableAuraCommandAdapter: JsonAdapter<AuraCommand?> =
      moshi.adapter<AuraCommand?>(AuraCommand::class.java, emptySet(), "auraCommand")
  
  /**
   * A parameterized List<String> type is built so Moshi knows the element type, which a raw List
   * class would not carry.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "allowed")
  
  private val appContextAdapter: JsonAdapter<AppContext> =
      moshi.adapter(AppContext::class.java, emptySet(), "appContext")
  
  private val nullableListOfDialogContextAdapter: JsonAdapter<List<DialogContext>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DialogContext::class.java), emptySet(),
        "dialogContext")
  
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isCustomAuraContent")
  
  private val imageSettingsAdapter: JsonAdapter<ImageSettings> =
      moshi.adapter(ImageSettings::class.java, emptySet(), "imageSettings")
  
  override fun toString(): String =
      EncodedText.of(40, "GeneratedJsonAdapter(RequestChannelData)", "toString(...)")
  
  override fun fromJson(reader: JsonReader): RequestChannelData {
    var fullAuraMode: FullAuraMode? = null
    var version: String? = null
    var auraCommand: AuraCommand? = null
    var allowed: List<String>? = null
    var appContext: AppContext? = null
    var dialogContext: List<DialogContext>? = null
    var customAuraContent: Boolean? = null
    var imageSettings: ImageSettings? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branches 0, 1, 2 and 5 accept an explicit null. Branches 3, 4, 6 and 7 reject one
      // immediately through unexpectedNull, which reports both the property name and the JSON
      // name.
      when (reader.selectName(options)) {
        0 -> {
          fullAuraMode = nullableFullAuraModeAdapter.fromJson(reader)
        }
        1 -> {
          version = nullableStringAdapter.fromJson(reader); 
        }
        2 -> {
          auraCommand = nullableAuraCommandAdapter.fromJson(reader); 
        }
        3 -> {
          allowed = listOfStringAdapter.fromJson(reader);
          allowed ?: throw Util.unexpectedNull("allowed", "allowed", reader)
        }
        4 -> {
          appContext = appContextAdapter.fromJson(reader);
          appContext ?: throw Util.unexpectedNull("appContext", "appContext", reader)
        }
        5 -> {
          dialogContext = nullableListOfDialogContextAdapter.fromJson(reader); 
        }
        6 -> {
          customAuraContent = booleanAdapter.fromJson(reader);
          customAuraContent ?: throw Util.unexpectedNull("isCustomAuraContent", "customAuraContent", reader)
        }
        7 -> {
          imageSettings = imageSettingsAdapter.fromJson(reader);
          imageSettings ?: throw Util.unexpectedNull("imageSettings", "imageSettings", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent optional keys stay null. For example, an object with allowed, appContext and
    // customAuraContent but no imageSettings passes the first three checks and then throws
    // missingProperty for imageSettings. fullAura, version, auraCommand and dialogContext may all
    // be missing without error.
    return RequestChannelData(
            fullAuraMode = fullAuraMode,
            version = version,
            auraCommand = auraCommand,
            allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
            appContext = appContext ?: throw Util.missingProperty("appContext", "appContext", reader),
            dialogContext = dialogContext,
            isCustomAuraContent = customAuraContent ?: throw Util.missingProperty("isCustomAuraContent", "customAuraContent", reader),
            imageSettings = imageSettings ?: throw Util.missingProperty("imageSettings", "imageSettings", reader)
    )
  }
  
  /**
   * Each key's name is written before its value, even for the four nullable properties. With
   * Moshi's writer, a null written through nullValue drops that name unless serializeNulls is
   * enabled.
   */
  override fun toJson(writer: JsonWriter, value_: RequestChannelData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fullAura")
    nullableFullAuraModeAdapter.toJson(writer, value_.fullAuraMode)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("auraCommand")
    nullableAuraCommandAdapter.toJson(writer, value_.auraCommand)
    writer.name("allowed")
    listOfStringAdapter.toJson(writer, value_.allowed)
    writer.name("appContext")
    appContextAdapter.toJson(writer, value_.appContext)
    writer.name("dialogContext")
    nullableListOfDialogContextAdapter.toJson(writer, value_.dialogContext)
    writer.name("customAuraContent")
    booleanAdapter.toJson(writer, value_.isCustomAuraContent)
    writer.name("imageSettings")
    imageSettingsAdapter.toJson(writer, value_.imageSettings)
    writer.endObject()
  }
}
