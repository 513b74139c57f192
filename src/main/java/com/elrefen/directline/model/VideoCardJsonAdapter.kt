/*
 * Converts VideoCard objects to and from JSON objects with ten known keys. Each value is handed to
 * a Moshi adapter that is looked up once in the constructor. Reading walks the object and matches
 * each name to an index in a fixed option table. It records both the value and whether the key
 * appeared, then builds a VideoCard with its no-argument constructor and sets only the properties
 * that were seen. Writing sends all ten names in a fixed order, and the adapter keeps no state
 * between calls apart from the looked-up adapters.
 */
package com.elrefen.directline.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VideoCardJsonAdapter(moshi: Moshi) : JsonAdapter<VideoCard>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson are keyed by those indexes, so reordering or inserting a name means renumbering the
     * branches.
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
        "autostart",
    )

    /**
     * One String adapter serves aspect, title, subtitle and text; the third argument only labels
     * the field in Moshi's lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "aspect")

    private val thumbnailUrlAdapter: JsonAdapter<ThumbnailUrl> =
        moshi.adapter(ThumbnailUrl::class.java, emptySet(), "image")

    private val mediaUrlListAdapter: JsonAdapter<List<MediaUrl>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MediaUrl::class.java), emptySet(), "media")

    private val cardActionListAdapter: JsonAdapter<List<CardAction>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CardAction::class.java), emptySet(), "buttons")

    /**
     * The boxed Boolean type lets a null result fit the nullable shareable, autoloop and autostart
     * properties, which all share this one adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "shareable")

    override fun fromJson(reader: JsonReader): VideoCard {
        var aspect: String? = null
        var title: String? = null
        var subtitle: String? = null
        var text: String? = null
        var image: ThumbnailUrl? = null
        var media: List<MediaUrl>? = null
        var buttons: List<CardAction>? = null
        var shareable: Boolean? = null
        var autoloop: Boolean? = null
        var autostart: Boolean? = null


        // The Set flags separate an absent key from one present with a JSON null: an absent key
        // keeps whatever VideoCard's constructor put there, while a null value is written over it.
        var aspectSet: Boolean = false
        var titleSet: Boolean = false
        var subtitleSet: Boolean = false
        var textSet: Boolean = false
        var imageSet: Boolean = false
        var mediaSet: Boolean = false
        var buttonsSet: Boolean = false
        var shareableSet: Boolean = false
        var autoloopSet: Boolean = false
        var autostartSet: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, since each branch just reassigns its
            // local.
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
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VideoCard().apply {
            if (aspectSet) this.aspect = aspect
            if (titleSet) this.title = title
            if (subtitleSet) this.subtitle = subtitle
            if (textSet) this.text = text
            if (imageSet) this.image = image
            if (mediaSet) this.media = media
            if (buttonsSet) this.buttons = buttons
            if (shareableSet) this.shareable = shareable
            if (autoloopSet) this.autoloop = autoloop
            if (autostartSet) this.autostart = autostart
        }
    }

    override fun toJson(writer: JsonWriter, value_: VideoCard?) {
        // Null is rejected here; callers that must write a null VideoCard wrap this adapter with
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // All ten names are handed to the writer even when a property is null; whether such a pair
        // appears in the output follows the writer's own null setting.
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
     * The capacity 31 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(VideoCard)") }
}
