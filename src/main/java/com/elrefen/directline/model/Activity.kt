/*
 * Models one activity message as a mutable JSON object in which every property is nullable except
 * replyToId. Each property carries a Gson @SerializedName and a Moshi @Json annotation with the
 * same key, so either library maps it to the same JSON name. equals, hashCode and toString each
 * walk the same thirty properties in declaration order. toString passes every value through
 * formatField so that nested multi-line values stay indented inside the block.
 */
package com.elrefen.directline.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.directline.model.channeldata.ChannelDataDTO
import com.elrefen.directline.model.channeldata.response.CardActionValue
import unnamed.ConversationAccount
import unnamed.ConversationReference
import unnamed.ObjectUtils

/**
 * generateAdapter = true makes Moshi's code generator emit an ActivityJsonAdapter at build time
 * instead of relying on reflection, so the class must stay visible to that generated adapter.
 */
@JsonClass(generateAdapter = true)
class Activity {
    /**
     * The Gson and Moshi names on each property must stay identical, or the two libraries would
     * read and write different keys for the same field.
     */
    @SerializedName(value = "type")
    @Json(name = "type")
    var type: String? = null
    @SerializedName(value = "id")
    @Json(name = "id")
    var id: String? = null
    @SerializedName(value = "timestamp")
    @Json(name = "timestamp")
    var timestamp: String? = null
    @SerializedName(value = "localTimestamp")
    @Json(name = "localTimestamp")
    var localTimestamp: String? = null
    @SerializedName(value = "serviceUrl")
    @Json(name = "serviceUrl")
    var serviceUrl: String? = null
    @SerializedName(value = "channelId")
    @Json(name = "channelId")
    var channelId: String? = null
    @SerializedName(value = "from")
    @Json(name = "from")
    var from: ChannelAccount? = null
    @SerializedName(value = "conversation")
    @Json(name = "conversation")
    var conversation: ConversationAccount? = null
    @SerializedName(value = "recipient")
    @Json(name = "recipient")
    var recipient: ChannelAccount? = null
    @SerializedName(value = "textFormat")
    @Json(name = "textFormat")
    var textFormat: String? = null
    @SerializedName(value = "attachmentLayout")
    @Json(name = "attachmentLayout")
    var attachmentLayout: String? = null
    /**
     * toString prints null for a missing list but the list's own text for an empty one, so the two
     * cases remain distinguishable in logs.
     */
    @SerializedName(value = "membersAdded")
    @Json(name = "membersAdded")
    var membersAdded: List<ChannelAccount>? = null
    @SerializedName(value = "membersRemoved")
    @Json(name = "membersRemoved")
    var membersRemoved: List<ChannelAccount>? = null
    @SerializedName(value = "topicName")
    @Json(name = "topicName")
    var topicName: String? = null
    /**
     * This is a boxed Boolean, so an absent flag stays null instead of turning into false.
     */
    @SerializedName(value = "historyDisclosed")
    @Json(name = "historyDisclosed")
    var historyDisclosed: Boolean? = null
    @SerializedName(value = "locale")
    @Json(name = "locale")
    var locale: String? = null
    @SerializedName(value = "text")
    @Json(name = "text")
    var text: String? = null
    @SerializedName(value = "speak")
    @Json(name = "speak")
    var speak: String? = null
    @SerializedName(value = "inputHint")
    @Json(name = "inputHint")
    var inputHint: String? = null
    @SerializedName(value = "summary")
    @Json(name = "summary")
    var summary: String? = null
    @SerializedName(value = "suggestedActions")
    @Json(name = "suggestedActions")
    var suggestedActions: SuggestedActions? = null
    @SerializedName(value = "attachments")
    @Json(name = "attachments")
    var attachments: List<Attachment>? = null
    @SerializedName(value = "entities")
    @Json(name = "entities")
    var entities: List<Entity>? = null
    @SerializedName(value = "channelData")
    @Json(name = "channelData")
    var channelData: ChannelDataDTO? = null
    @SerializedName(value = "action")
    @Json(name = "action")
    var action: String? = null
    /**
     * This is the only non-nullable property, and it keeps the empty-string default unless the
     * JSON supplies a value. An empty value prints as "    replyToId: " with nothing after the
     * colon.
     */
    @SerializedName(value = "replyToId")
    @Json(name = "replyToId")
    var replyToId: String = ""
    @SerializedName(value = "value")
    @Json(name = "value")
    var value: CardActionValue? = null
    @SerializedName(value = "name")
    @Json(name = "name")
    var name: String? = null
    @SerializedName(value = "relatesTo")
    @Json(name = "relatesTo")
    var relatesTo: ConversationReference? = null
    @SerializedName(value = "code")
    @Json(name = "code")
    var code: String? = null

    /**
     * Implements structural equality over all thirty properties and returns early when both
     * references point to the same object. Because of the javaClass test, a subclass instance
     * never equals a plain Activity, even when every field matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        // The cast cannot fail because the class check above has already matched.
        val activity = other as Activity
        // Properties are compared in declaration order, and && stops at the first mismatch. For
        // example, two activities whose type values differ are rejected without comparing the
        // other twenty-nine fields.
        return ObjectUtils.areEqual(type, activity.type) && ObjectUtils.areEqual(id, activity.id) && ObjectUtils.areEqual(timestamp, activity.timestamp) && ObjectUtils.areEqual(
            localTimestamp, activity.localTimestamp
        ) && ObjectUtils.areEqual(serviceUrl, activity.serviceUrl) && ObjectUtils.areEqual(channelId, activity.channelId) && ObjectUtils.areEqual(
            from, activity.from
        ) && ObjectUtils.areEqual(conversation, activity.conversation) && ObjectUtils.areEqual(recipient, activity.recipient) && ObjectUtils.areEqual(
            textFormat, activity.textFormat
        ) && ObjectUtils.areEqual(
            attachmentLayout, activity.attachmentLayout
        ) && ObjectUtils.areEqual(membersAdded, activity.membersAdded) && ObjectUtils.areEqual(
            membersRemoved, activity.membersRemoved
        ) && ObjectUtils.areEqual(topicName, activity.topicName) && ObjectUtils.areEqual(
            historyDisclosed, activity.historyDisclosed
        ) && ObjectUtils.areEqual(locale, activity.locale) && ObjectUtils.areEqual(text, activity.text) && ObjectUtils.areEqual(speak, activity.speak) && ObjectUtils.areEqual(
            inputHint, activity.inputHint
        ) && ObjectUtils.areEqual(summary, activity.summary) && ObjectUtils.areEqual(suggestedActions, activity.suggestedActions) && ObjectUtils.areEqual(
            attachments, activity.attachments
        ) && ObjectUtils.areEqual(entities, activity.entities) && ObjectUtils.areEqual(channelData, activity.channelData) && ObjectUtils.areEqual(
            action, activity.action
        ) && ObjectUtils.areEqual(replyToId, activity.replyToId) && ObjectUtils.areEqual(value, activity.value) && ObjectUtils.areEqual(name, activity.name) && ObjectUtils.areEqual(
            relatesTo, activity.relatesTo
        ) && ObjectUtils.areEqual(
            code, activity.code
        )
    }

    /**
     * Hashes the same thirty properties that equals compares, in the same order. A property added
     * to one of the two methods must also be added to the other so that equal activities keep
     * equal hashes. Every property is a var, so changing one after the instance is stored in a
     * hash-based collection changes its hash.
     */
    override fun hashCode(): Int {
        return ObjectUtils.hashOf(
            type,
            id,
            timestamp,
            localTimestamp,
            serviceUrl,
            channelId,
            from,
            conversation,
            recipient,
            textFormat,
            attachmentLayout,
            membersAdded,
            membersRemoved,
            topicName,
            historyDisclosed,
            locale,
            text,
            speak,
            inputHint,
            summary,
            suggestedActions,
            attachments,
            entities,
            channelData,
            action,
            replyToId,
            value,
            name,
            relatesTo,
            code
        )
    }

    /**
     * Builds a block with one "name: value" line per property, each indented four spaces, and
     * closes it with a brace on its own line.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("class Activity {\n")
        sb.append("    type: ").append(formatField(type)).append("\n")
        sb.append("    id: ").append(formatField(id)).append("\n")
        sb.append("    timestamp: ").append(formatField(timestamp)).append("\n")
        sb.append("    localTimestamp: ").append(formatField(localTimestamp)).append("\n")
        sb.append("    serviceUrl: ").append(formatField(serviceUrl)).append("\n")
        sb.append("    channelId: ").append(formatField(channelId)).append("\n")
        // Nested objects such as from print through their own toString, then formatField
        // re-indents them.
        sb.append("    from: ").append(formatField(from)).append("\n")
        sb.append("    conversation: ").append(formatField(conversation)).append("\n")
        sb.append("    recipient: ").append(formatField(recipient)).append("\n")
        sb.append("    textFormat: ").append(formatField(textFormat)).append("\n")
        sb.append("    attachmentLayout: ").append(formatField(attachmentLayout)).append("\n")
        sb.append("    membersAdded: ").append(formatField(membersAdded)).append("\n")
        sb.append("    membersRemoved: ").append(formatField(membersRemoved)).append("\n")
        sb.append("    topicName: ").append(formatField(topicName)).append("\n")
        sb.append("    historyDisclosed: ").append(formatField(historyDisclosed)).append("\n")
        sb.append("    locale: ").append(formatField(locale)).append("\n")
        sb.append("    text: ").append(formatField(text)).append("\n")
        sb.append("    speak: ").append(formatField(speak)).append("\n")
        sb.append("    inputHint: ").append(formatField(inputHint)).append("\n")
        sb.append("    summary: ").append(formatField(summary)).append("\n")
        sb.append("    suggestedActions: ").append(formatField(suggestedActions)).append("\n")
        sb.append("    attachments: ").append(formatField(attachments)).append("\n")
        sb.append("    entities: ").append(formatField(entities)).append("\n")
        sb.append("    channelData: ").append(formatField(channelData)).append("\n")
        sb.append("    action: ").append(formatField(action)).append("\n")
        sb.append("    replyToId: ").append(formatField(replyToId)).append("\n")
        sb.append("    value: ").append(formatField(value)).append("\n")
        sb.append("    name: ").append(formatField(name)).append("\n")
        sb.append("    relatesTo: ").append(formatField(relatesTo)).append("\n")
        sb.append("    code: ").append(formatField(code)).append("\n")
        // No newline follows the closing brace, so when this block is nested in another
        // Activity-style toString, the parent's append("\n") ends the line.
        sb.append("}")
        return sb.toString()
    }

    /**
     * formatField lives in the companion object and holds no instance state, and because it is
     * private, only Activity's members can call it.
     */
    companion object {
        // Indents nested multi-line values so they line up inside the enclosing block.
        private fun formatField(o: Any?): String {
            if (o != null) {
                // If toString yields null, the text null is returned.
                val s: String = o.toString() ?: return "null"
                // Every newline gains four spaces, which pushes inner lines one level deeper than
                // the field label. For example, "class X {\n    a: 1\n}" becomes "class X {\n
                // a: 1\n    }".
                return s.replace("\n", "\n    ")
            } else{
                // An absent property prints the literal null, the same text as a null toString
                // result.
                return "null"
            }
        }
    }
}
