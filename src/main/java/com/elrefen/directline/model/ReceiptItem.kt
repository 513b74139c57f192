/*
 * ReceiptItem is a single receipt line: title, subtitle, text, image, price, quantity and a tap
 * action. All of these are nullable, default to null, and carry the same JSON names for Moshi and
 * Gson. It has value equality over all seven properties and a multi-line toString that indents
 * nested values.
 */
package com.elrefen.directline.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.Hashing

@JsonClass(generateAdapter = true)
class ReceiptItem {

    @Json(name = "title")
    @SerializedName("title")
    var title: String? = null

    @Json(name = "subtitle")
    @SerializedName("subtitle")
    var subtitle: String? = null

    @Json(name = "text")
    @SerializedName("text")
    var text: String? = null

    @Json(name = "image")
    @SerializedName("image")
    var image: CardImage? = null

    @Json(name = "price")
    @SerializedName("price")
    var price: String? = null

    @Json(name = "quantity")
    @SerializedName("quantity")
    var quantity: String? = null

    @Json(name = "tap")
    @SerializedName("tap")
    var tap: CardAction? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // The exact runtime class must match, so a subclass instance never equals a plain
        // ReceiptItem.
        if (o == null || ReceiptItem::class.java != o.javaClass) return false
        val receiptItem = o as ReceiptItem
        // image and tap are compared with their own equals methods, so they take part by value
        // only as far as those methods allow.
        return (title == receiptItem.title
                && subtitle == receiptItem.subtitle
                && text == receiptItem.text
                && image == receiptItem.image
                && price == receiptItem.price
                && quantity == receiptItem.quantity
                && tap == receiptItem.tap)
    }

    override fun hashCode(): Int {
        // This hashes the same seven properties that equals compares, which keeps equal items'
        // hash codes equal.
        return Hashing.hash(title, subtitle, text, image, price, quantity, tap)
    }

    /**
     * price and quantity are strings, so they print exactly as received, with no number
     * formatting.
     */
    override fun toString() = "class ReceiptItem {\n    title: ${indentValue(title)}\n    subtitle: ${indentValue(subtitle)}\n    text: ${indentValue(text)}\n    image: ${indentValue(image)}\n    price: ${indentValue(price)}\n    quantity: ${indentValue(quantity)}\n    tap: ${indentValue(tap)}\n}"

    companion object {
        /**
         * Because of JvmStatic, Java code can call this as a static method on ReceiptItem. It
         * turns a null value into "null" and "x\ny" into "x\n    y".
         */
        @JvmStatic
        fun indentValue(value: Any?) = (value?.toString() ?: "null").replace("\n", "\n    ")
    }
}
