/*
 * ReceiptCard models a receipt card: a title, line items, facts, a tap action, total, tax, vat and
 * buttons. Every property is nullable and starts as null, and each carries the same JSON name for
 * both Moshi and Gson, so either library maps the same keys. equals and hashCode both use all
 * eight properties, so two cards with the same contents are interchangeable as map keys or set
 * entries. toString prints one property per line and indents nested values with indentValue.
 */
package com.elrefen.directline.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.GenericCard
import unnamed.Hashing

/**
 * With generateAdapter set, Moshi uses ReceiptCardJsonAdapter for this class instead of
 * reflection, so any property added here must also be added to that adapter.
 */
@JsonClass(generateAdapter = true)
class ReceiptCard : GenericCard() {

    @Json(name = "title")
    @SerializedName("title")
    var title: String? = null

    @Json(name = "items")
    @SerializedName("items")
    var items: MutableList<ReceiptItem>? = null

    @Json(name = "facts")
    @SerializedName("facts")
    var facts: MutableList<Fact>? = null

    @Json(name = "tap")
    @SerializedName("tap")
    var tap: CardAction? = null

    @Json(name = "total")
    @SerializedName("total")
    var total: String? = null

    @Json(name = "tax")
    @SerializedName("tax")
    var tax: String? = null

    @Json(name = "vat")
    @SerializedName("vat")
    var vat: String? = null

    @Json(name = "buttons")
    @SerializedName("buttons")
    var buttons: MutableList<CardAction>? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // The exact runtime class must match, so an instance of a subclass never equals a plain
        // ReceiptCard.
        if (o == null || ReceiptCard::class.java != o.javaClass) return false
        val receiptCard = o as ReceiptCard
        // Only the eight properties declared in this class are compared. The lists compare element
        // by element, so item equality relies on ReceiptItem.equals.
        return (title == receiptCard.title
                && items == receiptCard.items
                && facts == receiptCard.facts
                && tap == receiptCard.tap
                && total == receiptCard.total
                && tax == receiptCard.tax
                && vat == receiptCard.vat
                && buttons == receiptCard.buttons)
    }

    /**
     * This hashes the same properties that equals compares, so two equal cards always produce the
     * same hash.
     */
    override fun hashCode(): Int {
        return Hashing.hash(title, items, facts, tap, total, tax, vat, buttons)
    }

    override fun toString() = "class ReceiptCard {\n    title: ${indentValue(title)}\n    items: ${indentValue(items)}\n    facts: ${indentValue(facts)}\n    tap: ${indentValue(tap)}\n    total: ${indentValue(total)}\n    tax: ${indentValue(tax)}\n    vat: ${indentValue(vat)}\n    buttons: ${indentValue(buttons)}\n}"

    /**
     * Each newline in a nested value gains four spaces, so "a\nb" becomes "a\n    b" and a nested
     * block lines up under its field name. A null value prints as "null".
     */
    fun indentValue(value: Any?) = (value?.toString() ?: "null").replace("\n", "\n    ")
}
