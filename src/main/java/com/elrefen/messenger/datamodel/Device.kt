/*
 * Describes a device by name, make and model, with model defaulting to Build.MODEL; equality and
 * hashing ignore name.
 */
package com.elrefen.messenger.datamodel

import android.os.Build
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Device(
    @Json(name = "name") var name: String,
    @Json(name = "make") var make: String?,
    @Json(name = "model") var model: String? = Build.MODEL,
) {
    override fun equals(other: Any?): Boolean =
        if (other is Device) {
            // Equal only when the other's make and model are non-null and match this one's.
            other.make != null && other.model != null && other.make == this.make && other.model == this.model
        } else {
            false
        }

    override fun hashCode(): Int {
        var result = 1
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (make?.hashCode() ?: 0)
        return result
    }
}
