/*
 * Reads and writes ExploreLoyaltyDetailApiResponse JSON, passing "content" to Moshi's adapter for
 * LoyaltyDetailContentDto. Both constructor parameters have defaults, so fromJson records in a bit
 * mask which keys it read. With both keys read it calls the constructor directly. With either one
 * missing it goes through Kotlin's defaults constructor, which is found by reflection once and
 * cached in constructorRef.
 */
package com.elrefen.explore.detail.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExploreLoyaltyDetailApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExploreLoyaltyDetailApiResponse>(
) {

  val options = JsonReader.Options.of("title", "content")

  val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

  val contentAdapter = moshi.adapter<DetailContentDto.LoyaltyDetailContentDto>(DetailContentDto.LoyaltyDetailContentDto::class.java,
      emptySet(), "content")

  @Volatile
  var constructorRef: Constructor<ExploreLoyaltyDetailApiResponse>? = null

  override fun fromJson(reader: JsonReader): ExploreLoyaltyDetailApiResponse? {
    // Starts with all bits set. Reading title clears bit 0 and reading content clears bit 1; a bit
    // still set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    var title: String? = null
    var content: DetailContentDto.LoyaltyDetailContentDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content",
              reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, which means both keys were read. If only "title"
    // appears, mask0 ends as -2, the else branch runs, and content falls back to the unknown
    // loyalty content.
    if (mask0 == -4) {
      @Suppress("UNCHECKED_CAST")
      return ExploreLoyaltyDetailApiResponse(title as String, content as  DetailContentDto.LoyaltyDetailContentDto)
    } else {
      // The lookup takes the two fields, the int mask and the marker type; its result is stored in
      // constructorRef so that later calls skip the reflection.
      val localConstructor: Constructor<ExploreLoyaltyDetailApiResponse> = this.constructorRef ?:
      ExploreLoyaltyDetailApiResponse::class.java.getDeclaredConstructor(
          String::class.java, DetailContentDto.LoyaltyDetailContentDto::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Unread fields are still null here, but the set mask bits make the constructor replace them
      // with their defaults; the marker argument is passed as null.
      return localConstructor.newInstance(title, content, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ExploreLoyaltyDetailApiResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("content")
    contentAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(ExploreLoyaltyDetailApiResponse)"
  }
}
