/*
 * Reads and writes CarouselModuleDO as a JSON object with six keys. fromJson collects the values
 * in any order into nullable locals. It then demands closeable, callToAction and cards, and throws
 * missingProperty for any of them that never appeared. The three optional call-to-action fields
 * share one nullable adapter, and toJson writes all six keys in declaration order from a non-null
 * value.
 */
package com.elrefen.inappmessages.lib

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CarouselModuleDOJsonAdapter(moshi: Moshi) : JsonAdapter<CarouselModuleDO>() {
    /**
     * selectName returns 0 to 5 in this order, and the when branches in fromJson rely on that
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("closeable", "defaultNavigationAction",
            "callToAction", "secondaryNavigationAction", "secondaryCallToAction", "cards")

    /**
     * Built for primitive boolean to match the non-null closeable field; the Boolean? local in
     * fromJson only records whether the key was seen, so false is a valid value.
     */
    private val closeableAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
            emptySet(), "closeable")

    /**
     * A nullable CallToActionDO adapter, reused for defaultNavigationAction,
     * secondaryNavigationAction and secondaryCallToAction when both reading and writing.
     */
    private val defaultNavigationActionAdapter: JsonAdapter<CallToActionDO?> =
            moshi.adapter<CallToActionDO?>(CallToActionDO::class.java, emptySet(), "defaultNavigationAction")

    /**
     * Same element type as the adapter above but typed non-null, for the required callToAction.
     */
    private val callToActionAdapter: JsonAdapter<CallToActionDO> = moshi.adapter<CallToActionDO>(CallToActionDO::class.java,
            emptySet(), "callToAction")

    private val cardsAdapter: JsonAdapter<List<CardDO>> = moshi.adapter<List<CardDO>>(Types.newParameterizedType(List::class.java,
            CardDO::class.java), emptySet(), "cards")

    public override fun fromJson(reader: JsonReader): CarouselModuleDO {
        var closeable: Boolean? = null
        var defaultNavigationAction: CallToActionDO? = null
        var callToAction: CallToActionDO? = null
        var secondaryNavigationAction: CallToActionDO? = null
        var secondaryCallToAction: CallToActionDO? = null
        var cards: List<CardDO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> closeable = this.closeableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("closeable",
                        "closeable", reader)
                1 -> defaultNavigationAction = this.defaultNavigationActionAdapter.fromJson(reader)
                // An explicit JSON null for callToAction throws here instead of waiting for the
                // missing-property check.
                2 -> callToAction = this.callToActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callToAction",
                        "callToAction", reader)
                3 -> secondaryNavigationAction = this.defaultNavigationActionAdapter.fromJson(reader)
                4 -> secondaryCallToAction = this.defaultNavigationActionAdapter.fromJson(reader)
                // An empty array passes, since only null or absence is rejected.
                5 -> cards = this.cardsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cards", "cards", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with callToAction and cards but no closeable throws missingProperty
        // for closeable. With closeable false it succeeds, and the three optional actions stay
        // null unless given.
        return CarouselModuleDO(
            closeable = closeable ?: throw Util.missingProperty("closeable", "closeable", reader),
            defaultNavigationAction = defaultNavigationAction,
            callToAction = callToAction ?: throw Util.missingProperty("callToAction", "callToAction", reader),
            secondaryNavigationAction = secondaryNavigationAction,
            secondaryCallToAction = secondaryCallToAction,
            cards = cards ?: throw Util.missingProperty("cards", "cards", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: CarouselModuleDO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("closeable")
        this.closeableAdapter.toJson(writer, value.closeable)
        writer.name("defaultNavigationAction")
        this.defaultNavigationActionAdapter.toJson(writer, value.defaultNavigationAction)
        writer.name("callToAction")
        this.callToActionAdapter.toJson(writer, value.callToAction)
        writer.name("secondaryNavigationAction")
        this.defaultNavigationActionAdapter.toJson(writer, value.secondaryNavigationAction)
        writer.name("secondaryCallToAction")
        this.defaultNavigationActionAdapter.toJson(writer, value.secondaryCallToAction)
        writer.name("cards")
        this.cardsAdapter.toJson(writer, value.cards)
        writer.endObject()
    }

    /**
     * 38 = 21 prefix characters + 16 for CarouselModuleDO + 1 bracket.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CarouselModuleDO").append(')')
    }
}
