/*
 * Converts a SyncUploadRequest to and from a JSON object with the keys syncId and contacts,
 * passing each value to an adapter obtained from the Moshi instance given to the constructor.
 * fromJson reads both fields in any key order and builds the request only if both were present and
 * non-null. toJson always writes syncId before contacts.
 */
package com.elrefen.contacts.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.elrefen.contacts.network.domain.ContactDTO

class SyncUploadRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SyncUploadRequest>() {
  /**
   * selectName returns an entry's position in this list, so 0 means syncId and 1 means contacts,
   * and the when branches below depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("syncId", "contacts")

  private val syncIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "syncId")

  private val contactsAdapter: JsonAdapter<List<ContactDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ContactDTO::class.java), emptySet(), "contacts")

  override fun fromJson(reader: JsonReader): SyncUploadRequest {
    var syncId: Int? = null
    var contacts: List<ContactDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here. A repeated key overwrites the earlier value, so the
          // last one wins.
          syncId = syncIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("syncId",
              "syncId", reader)
        }
        1 -> {
          contacts = contactsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contacts",
              "contacts", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its local variable null, so missingProperty throws unless both keys
    // were read.
    return SyncUploadRequest(
        syncId = syncId ?: throw Util.missingProperty("syncId", "syncId", reader),
        contacts = contacts ?: throw Util.missingProperty("contacts", "contacts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SyncUploadRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("syncId")
    syncIdAdapter.toJson(writer, value.syncId)
    writer.name("contacts")
    contactsAdapter.toJson(writer, value.contacts)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SyncUploadRequest").append(')') }
}
