/*
 * Moshi adapter that turns JSON objects into AudioCard instances and back. fromJson reads each
 * recognised key through the matching shared adapter into a local variable and sets a presence
 * flag. Once the object closes, only the flagged values go onto a new AudioCard, and absent
 * properties keep their constructor values. toJson writes all ten keys in the options order, so
 * its output reads back with every property assigned.
 */
package com.elrefen.directline.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class AudioCardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AudioCard>() {
  /**
   * This order fixes the indices matched in fromJson: "aspect" takes 0, so "title" is 1 and
   * "autostart" is 9, each one higher than in the animation card adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "aspect",
      "title",
      "subtitle",
      "text",
      "image",
      "media",
      "buttons",
      "shareable",
      "autoloop",
      "autostart"
  )

  /**
   * Serves aspect, title, subtitle and text; the field name given is just the first of them.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "aspect")

  private val thumbnailUrlAdapter: JsonAdapter<ThumbnailUrl?> =
      moshi.adapter(ThumbnailUrl::class.java, emptySet(), "image")

  private val mediaUrlListAdapter: JsonAdapter<List<MediaUrl>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MediaUrl::class.java), emptySet(),
          "media")

  private val cardActionListAdapter: JsonAdapter<List<CardAction>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CardAction::class.java),
          emptySet(), "buttons")

  /**
   * Boxed through javaObjectType so the value can be null; shareable, autoloop and autostart share
   * it.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "shareable")

  override fun fromJson(reader: JsonReader): AudioCard {
    var aspect: String? = null
    // The flags separate a present key, even one read as null, from a missing one; only present
    // keys reach the result.
    var aspectSet: Boolean = false
    var title: String? = null
    var titleSet: Boolean = false
    var subtitle: String? = null
    var subtitleSet: Boolean = false
    var text: String? = null
    var textSet: Boolean = false
    var image: ThumbnailUrl? = null
    var imageSet: Boolean = false
    var media: List<MediaUrl>? = null
    var mediaSet: Boolean = false
    var buttons: List<CardAction>? = null
    var buttonsSet: Boolean = false
    var shareable: Boolean? = null
    var shareableSet: Boolean = false
    var autoloop: Boolean? = null
    var autoloopSet: Boolean = false
    var autostart: Boolean? = null
    var autostartSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, its branch runs twice and the later value wins.
      when (reader.selectName(options)) {
        0 -> {
          aspect = stringAdapter.fromJson(reader)
          aspectSet = true
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          titleSet = true
        }
        2 -> {
          subtitle = stringAdapter.fromJson(reader)
          subtitleSet = true
        }
        3 -> {
          text = stringAdapter.fromJson(reader)
          textSet = true
        }
        4 -> {
          image = thumbnailUrlAdapter.fromJson(reader)
          imageSet = true
        }
        5 -> {
          media = mediaUrlListAdapter.fromJson(reader)
          mediaSet = true
        }
        6 -> {
          buttons = cardActionListAdapter.fromJson(reader)
          buttonsSet = true
        }
        7 -> {
          shareable = booleanAdapter.fromJson(reader)
          shareableSet = true
        }
        8 -> {
          autoloop = booleanAdapter.fromJson(reader)
          autoloopSet = true
        }
        9 -> {
          autostart = booleanAdapter.fromJson(reader)
          autostartSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next name, so unknown
          // keys are dropped and the read does not fail.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace before the result is built, leaving the reader just
    // past this object.
    reader.endObject()
    // Only the properties present in the JSON are assigned.
    val result = AudioCard()
    // For example, {"title":null} sets titleSet, so title is assigned null, while {} leaves title
    // as AudioCard() set it.
    if (aspectSet) {
      result.aspect = aspect
    }
    if (titleSet) {
      result.title = title
    }
    if (subtitleSet) {
      result.subtitle = subtitle
    }
    if (textSet) {
      result.text = text
    }
    if (imageSet) {
      result.image = image
    }
    if (mediaSet) {
      result.media = media
    }
    if (buttonsSet) {
      result.buttons = buttons
    }
    if (shareableSet) {
      result.shareable = shareable
    }
    if (autoloopSet) {
      result.autoloop = autoloop
    }
    if (autostartSet) {
      result.autostart = autostart
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: AudioCard?) {
    // Throws on null, so nullable cards need this adapter's nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aspect")
    stringAdapter.toJson(writer, value_.aspect)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("image")
    thumbnailUrlAdapter.toJson(writer, value_.image)
    writer.name("media")
    mediaUrlListAdapter.toJson(writer, value_.media)
    writer.name("buttons")
    cardActionListAdapter.toJson(writer, value_.buttons)
    writer.name("shareable")
    booleanAdapter.toJson(writer, value_.shareable)
    writer.name("autoloop")
    booleanAdapter.toJson(writer, value_.autoloop)
    writer.name("autostart")
    booleanAdapter.toJson(writer, value_.autostart)
    writer.endObject()
  }

  /**
   * 31 is the exact length: 21 for the prefix, 9 for "AudioCard" and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("AudioCard").append(')')
  }
}
