/*
 * Converts MvnoMessageDTO to and from JSON while keeping the data class's default values for keys
 * that are absent. fromJson reads each known key into a local and clears that property's bit in a
 * mask. Once the object closes, a mask with all fourteen bits cleared goes straight to the primary
 * constructor. Otherwise the mask is handed to Kotlin's synthetic default-argument constructor,
 * which is found by reflection and cached in a field. toJson writes all fourteen keys in a fixed
 * order through three delegate adapters.
 */
package com.elrefen.messenger.appevent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.StringBuilders
import java.lang.reflect.Constructor

class MvnoMessageDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MvnoMessageDTO>() {
    /**
     * Option index i pairs with bit i of the mask; for example, index 5 (privacy) is cleared by
     * 0xffffffdf.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "token",
        "message",
        "url",
        "channel",
        "privacy",
        "image",
        "summary",
        "appBrand",
        "action1",
        "action2",
        "trackingLabel",
        "iconBadge",
        "pushCategory",
    )

    /**
     * One string adapter serves all ten String properties. No null check follows its reads, so a
     * JSON null is stored as null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    /**
     * Shared by privacy and iconBadge. The boxed Integer type lets a JSON null come through as a
     * Kotlin null.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "privacy",
    )

    /**
     * Used for both action1 and action2, so each nested object must satisfy the required-key
     * checks of the ActionDTO adapter.
     */
    private val actionDtoAdapter: JsonAdapter<ActionDTO> = moshi.adapter(
        ActionDTO::class.java,
        emptySet(),
        "action1",
    )

    @Volatile
    private var constructor: Constructor<MvnoMessageDTO>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(MvnoMessageDTO)".let {
            val capacity = it.length
            StringBuilders.concatWithCapacity(capacity, it)
        }

    /**
     * reader.run makes the reader the receiver, so bare calls such as beginObject, and this inside
     * the block, refer to the reader. The adapter itself is reached through
     * this@MvnoMessageDTOJsonAdapter.
     */
    override fun fromJson(reader: JsonReader): MvnoMessageDTO =
        reader.run {
            var title: String? = null
            var token: String? = null
            var normalText: String? = null
            var action: String? = null
            var channel: String? = null
            var privacy: Int? = 0
            var image: String? = null
            var summary: String? = null
            var appBrand: String? = null
            var action1: ActionDTO? = null
            var action2: ActionDTO? = null
            var trackingLabel: String? = null
            var iconBadge: Int? = null
            var pushCategory: String? = null
            // A set bit marks a property that was not read and takes its default value
            var mask0 = -1
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        title = stringAdapter.fromJson(this)
                        // 0xfffffffe clears bit 0, so title now counts as supplied even if its
                        // JSON value was null.
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }

                    1 -> {
                        token = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }

                    2 -> {
                        normalText = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }

                    3 -> {
                        action = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffff7.toInt()
                    }

                    4 -> {
                        channel = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xffffffef.toInt()
                    }

                    5 -> {
                        // An explicit "privacy": null also clears the bit, so the result holds
                        // null rather than the default 0.
                        privacy = integerAdapter.fromJson(this)
                        mask0 = mask0 and 0xffffffdf.toInt()
                    }

                    6 -> {
                        image = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xffffffbf.toInt()
                    }

                    7 -> {
                        summary = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xffffff7f.toInt()
                    }

                    8 -> {
                        appBrand = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffeff.toInt()
                    }

                    9 -> {
                        action1 = actionDtoAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffdff.toInt()
                    }

                    10 -> {
                        action2 = actionDtoAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffbff.toInt()
                    }

                    11 -> {
                        trackingLabel = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffff7ff.toInt()
                    }

                    12 -> {
                        iconBadge = integerAdapter.fromJson(this)
                        mask0 = mask0 and 0xffffefff.toInt()
                    }

                    13 -> {
                        pushCategory = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xffffdfff.toInt()
                    }

                    -1 -> {
                        // Unknown keys are consumed and dropped, and the mask is left unchanged.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            when {
                // 0xffffc000 is the starting -1 with its low 14 bits cleared. That happens only
                // when every one of the fourteen keys appeared at least once.
                mask0 == 0xffffc000.toInt() -> MvnoMessageDTO(
                    title = title,
                    token = token,
                    normalText = normalText,
                    action = action,
                    channel = channel,
                    privacy = privacy,
                    image = image,
                    summary = summary,
                    appBrand = appBrand,
                    action1 = action1,
                    action2 = action2,
                    trackingLabel = trackingLabel,
                    iconBadge = iconBadge,
                    pushCategory = pushCategory,
                )

                else -> {
                    // The parameter list mirrors the synthetic constructor: the fourteen property
                    // types, an Int for the mask, and the marker class named by
                    // Util.DEFAULT_CONSTRUCTOR_MARKER.
                    val localConstructor = this@MvnoMessageDTOJsonAdapter.constructor ?: MvnoMessageDTO::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        ActionDTO::class.java,
                        ActionDTO::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this@MvnoMessageDTOJsonAdapter.constructor = it }
                    // The constructor uses the default for each property whose mask bit is still
                    // set. For example, {"title":"t"} gives a mask of -2, so only title is taken
                    // from the JSON. The trailing null fills the marker slot.
                    localConstructor.newInstance(
                        title,
                        token,
                        normalText,
                        action,
                        channel,
                        privacy,
                        image,
                        summary,
                        appBrand,
                        action1,
                        action2,
                        trackingLabel,
                        iconBadge,
                        pushCategory,
                        mask0,
                        null,
                    )
                }
            }
        }

    /**
     * Writes every property, null or not. How a null value appears in the output depends on the
     * writer's null handling and on the delegates' null support.
     */
    override fun toJson(writer: JsonWriter, value_: MvnoMessageDTO?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.run {
            beginObject()
            name("title")
            stringAdapter.toJson(this, value_.title)
            name("token")
            stringAdapter.toJson(this, value_.token)
            name("message")
            // normalText goes out under message, and action under url on the next write, matching
            // the names that fromJson reads.
            stringAdapter.toJson(this, value_.normalText)
            name("url")
            stringAdapter.toJson(this, value_.action)
            name("channel")
            stringAdapter.toJson(this, value_.channel)
            name("privacy")
            integerAdapter.toJson(this, value_.privacy)
            name("image")
            stringAdapter.toJson(this, value_.image)
            name("summary")
            stringAdapter.toJson(this, value_.summary)
            name("appBrand")
            stringAdapter.toJson(this, value_.appBrand)
            name("action1")
            actionDtoAdapter.toJson(this, value_.action1)
            name("action2")
            actionDtoAdapter.toJson(this, value_.action2)
            name("trackingLabel")
            stringAdapter.toJson(this, value_.trackingLabel)
            name("iconBadge")
            integerAdapter.toJson(this, value_.iconBadge)
            name("pushCategory")
            stringAdapter.toJson(this, value_.pushCategory)
            endObject()
        }
    }
}
