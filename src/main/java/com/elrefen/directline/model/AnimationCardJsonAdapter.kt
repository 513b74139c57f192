/*
 * Converts AnimationCard objects to and from JSON objects with Moshi. The constructor builds one
 * adapter per value type from the given Moshi instance, and every call reuses them. fromJson reads
 * each recognised key into a local variable with a presence flag, then copies only the flagged
 * values onto a new AnimationCard. toJson writes all nine keys in the options order, so anything
 * it writes reads back with every property assigned.
 */
package com.elrefen.directline.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class AnimationCardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AnimationCard>() {
  /**
   * selectName returns a key's position in this list, so this order must match the numbered
   * branches in fromJson: "media" is 4 and "autostart" is 8, and any unlisted key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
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
   * One instance serves title, subtitle and text; the field name passed here is only the first of
   * them.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val thumbnailUrlAdapter: JsonAdapter<ThumbnailUrl?> =
      moshi.adapter(ThumbnailUrl::class.java, emptySet(), "image")

  private val mediaUrlListAdapter: JsonAdapter<List<MediaUrl>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MediaUrl::class.java), emptySet(),
          "media")

  private val cardActionListAdapter: JsonAdapter<List<CardAction>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CardAction::class.java),
          emptySet(), "buttons")

  /**
   * javaObjectType gives the boxed Boolean, so the value can be null; shareable, autoloop and
   * autostart all share this adapter.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "shareable")

  override fun fromJson(reader: JsonReader): AnimationCard {
    var title: String? = null
    // Each flag records that its key appeared, even with a value read as null, so that null still
    // overwrites what AnimationCard() started with.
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
      // A repeated key runs its branch again, and the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          titleSet = true
        }
        1 -> {
          subtitle = stringAdapter.fromJson(reader)
          subtitleSet = true
        }
        2 -> {
          text = stringAdapter.fromJson(reader)
          textSet = true
        }
        3 -> {
          image = thumbnailUrlAdapter.fromJson(reader)
          imageSet = true
        }
        4 -> {
          media = mediaUrlListAdapter.fromJson(reader)
          mediaSet = true
        }
        5 -> {
          buttons = cardActionListAdapter.fromJson(reader)
          buttonsSet = true
        }
        6 -> {
          shareable = booleanAdapter.fromJson(reader)
          shareableSet = true
        }
        7 -> {
          autoloop = booleanAdapter.fromJson(reader)
          autoloopSet = true
        }
        8 -> {
          autostart = booleanAdapter.fromJson(reader)
          autostartSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped along with the name, or selectName would next meet a value
          // where it expects a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the properties present in the JSON are assigned.
    val result = AnimationCard()
    // An absent key leaves the property as the no-argument constructor set it.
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

  override fun toJson(writer: JsonWriter, value_: AnimationCard?) {
    // A null card is rejected here, so callers that may pass null must go through this adapter's
    // nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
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
   * 35 is the exact length of the result: 21 characters of prefix, 13 for "AnimationCard" and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("AnimationCard").append(')')
  }
}
