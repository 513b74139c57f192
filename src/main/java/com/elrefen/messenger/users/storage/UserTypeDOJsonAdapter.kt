/*
 * Reads and writes UserTypeDO as a JSON object with one "name" field, handing the value itself to
 * Moshi's adapter for UserTypeNameDO. fromJson records which fields it read in a bit mask and
 * chooses the constructor from that mask.
 */
package com.elrefen.messenger.users.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UserTypeDOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserTypeDO>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("name")
  
  private val nullableUserTypeNameDOAdapter: JsonAdapter<UserTypeNameDO?> =
      moshi.adapter(UserTypeNameDO::class.java, emptySet(), "name")
  
  @Volatile
  private var constructorRef: Constructor<UserTypeDO>? = null
  
  override fun fromJson(reader: JsonReader): UserTypeDO {
    var name: UserTypeNameDO? = null
    // Each set bit marks a constructor parameter that was not read; bit 0 stands for "name".
    var mask0 = -1
    reader.beginObject()
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          name = nullableUserTypeNameDOAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          reader.skipName()
          // Unknown keys are skipped together with their values, so extra fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A value of -2 means name was read, even as JSON null, so the plain constructor is used. If
    // name is absent, mask0 stays -1 and name falls back to its default of null.
    return if(mask0 == -2) {
      UserTypeDO(name = name)
    } else {
      // Goes through the default-argument constructor so missing fields get their defaults
      val localConstructor: Constructor<UserTypeDO> = this.constructorRef ?:
          UserTypeDO::class.java.getDeclaredConstructor(UserTypeNameDO::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The constructor is cached in a volatile field, so later reads skip the reflective
          // lookup; two threads racing here only look it up twice.
          this.constructorRef = it }
      localConstructor.newInstance(
          name,
          mask0,
          null
      )
    }
  }
  
  override fun toJson(writer: JsonWriter, value: UserTypeDO?) {
    if(value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableUserTypeNameDOAdapter.toJson(writer, value.name)
    writer.endObject()
  }
  
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("UserTypeDO").append(')') }
}
