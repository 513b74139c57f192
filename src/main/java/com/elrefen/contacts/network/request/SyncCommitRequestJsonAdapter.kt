/*
 * Converts SyncCommitRequest to and from JSON with the keys syncId, device and hash. fromJson
 * gathers matched values in nullable locals, skips unknown keys and builds the request only when
 * all three are present. toJson writes the same three keys in declaration order. The nested device
 * object is read and written by whatever adapter Moshi supplies for DeviceDTO, so its layout is
 * defined there.
 */
package com.elrefen.contacts.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.contacts.network.domain.DeviceDTO

internal class SyncCommitRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SyncCommitRequest>() {
    /**
     * Index 0 is syncId, 1 is device and 2 is hash, and the when branches in fromJson rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("syncId", "device", "hash")
    private val syncIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "syncId")
    private val deviceAdapter: JsonAdapter<DeviceDTO> =
        moshi.adapter(DeviceDTO::class.java, emptySet(), "device")
    private val hashAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "hash")

    override fun fromJson(reader: JsonReader): SyncCommitRequest {
        var syncId: Int? = null
        var device: DeviceDTO? = null
        var hash: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for any of the three keys throws at once, while a missing key is
                // reported only after the whole object has been read.
                0 -> syncId = this.syncIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "syncId",
                    "syncId",
                    reader
                )

                1 -> device = this.deviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "device",
                    "device",
                    reader
                )

                2 -> hash = this.hashAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hash",
                    "hash",
                    reader
                )

                -1 -> {
                    // For an unrecognised key the name is not consumed, so the name and the full
                    // value are both skipped before the loop moves on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any absent key throws missingProperty here; for example, an object that has only syncId
        // and hash fails on device.
        return SyncCommitRequest(
            syncId = syncId ?: throw Util.missingProperty("syncId", "syncId", reader),
            device = device ?: throw Util.missingProperty("device", "device", reader),
            hash = hash ?: throw Util.missingProperty("hash", "hash", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SyncCommitRequest?) {
        // Null is rejected instead of being written as JSON null, which is the behaviour
        // nullSafe() would provide.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("syncId")
        this.syncIdAdapter.toJson(writer, value_.syncId)
        writer.name("device")
        this.deviceAdapter.toJson(writer, value_.device)
        writer.name("hash")
        this.hashAdapter.toJson(writer, value_.hash)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SyncCommitRequest)"
}
