/*
 * Converts an Activity to and from JSON with Moshi by listing all thirty property names itself.
 * The constructor fetches one adapter per nested type from the Moshi instance, and both directions
 * reuse those adapters on every call. fromJson reads each known name into a local slot. It then
 * copies onto a fresh Activity only the slots whose names appeared, so absent keys keep Activity's
 * defaults. toJson writes the thirty names back in the same fixed order. The name table and the
 * when branches in fromJson are tied by index, so adding or reordering a property means changing
 * both, and toJson as well.
 */
package com.elrefen.directline.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.elrefen.directline.model.channeldata.ChannelDataDTO
import com.elrefen.directline.model.channeldata.response.CardActionValue
import unnamed.ConversationAccount
import unnamed.ConversationReference

/**
 * All nested adapters are looked up once in the constructor and kept in val fields, so fromJson
 * and toJson do no lookups per call and keep no per-call state in the object.
 */
class ActivityJsonAdapter(moshi: Moshi) : JsonAdapter<Activity>() {
    /**
     * The position of each name here is the number selectName returns, so entry n must match
     * branch n in fromJson; for example "replyToId" is entry 25 and is handled by branch 25. Names
     * not in this list make selectName return -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type", "id", "timestamp", "localTimestamp", "serviceUrl", "channelId", "from",
            "conversation", "recipient", "textFormat", "attachmentLayout", "membersAdded",
            "membersRemoved", "topicName", "historyDisclosed", "locale", "text", "speak",
            "inputHint", "summary", "suggestedActions", "attachments", "entities", "channelData",
            "action", "replyToId", "value", "name", "relatesTo", "code",
        )
    /**
     * One String adapter serves every plain text property (type, id, timestamp, text, code and the
     * rest); it accepts JSON null, which becomes a null property.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "type",
        )
    /**
     * Shared by both from and recipient, which have the same ChannelAccount shape.
     */
    private val channelAccountAdapter: JsonAdapter<ChannelAccount?> =
        moshi.adapter(
            ChannelAccount::class.java,
            emptySet(), "from",
        )
    private val conversationAdapter: JsonAdapter<ConversationAccount?> =
        moshi.adapter(
            ConversationAccount::class.java,
            emptySet(),
            "conversation",
        )
    /**
     * The element type is ChannelAccount; this one list adapter reads and writes both membersAdded
     * and membersRemoved.
     */
    private val membersAdapter: JsonAdapter<List<ChannelAccount>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ChannelAccount::class.java,
            ),
            emptySet(),
            "membersAdded",
        )
    /**
     * Uses the boxed Boolean class so that historyDisclosed can be null as well as true or false.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "historyDisclosed",
        )
    private val suggestedActionsAdapter: JsonAdapter<SuggestedActions?> =
        moshi.adapter(
            SuggestedActions::class.java,
            emptySet(), "suggestedActions",
        )
    private val attachmentsAdapter: JsonAdapter<List<Attachment>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Attachment::class.java,
            ),
            emptySet(),
            "attachments",
        )
    private val entitiesAdapter: JsonAdapter<List<Entity>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, Entity::class.java),
            emptySet(), "entities",
        )
    private val channelDataAdapter: JsonAdapter<ChannelDataDTO?> =
        moshi.adapter(
            ChannelDataDTO::class.java,
            emptySet(), "channelData",
        )
    /**
     * Kept apart from stringAdapter and typed as non-null String; fromJson rejects an explicit
     * JSON null for replyToId instead of storing it.
     */
    private val replyToIdAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "replyToId",
        )
    private val valueAdapter: JsonAdapter<CardActionValue?> =
        moshi.adapter(
            CardActionValue::class.java,
            emptySet(), "value",
        )
    private val relatesToAdapter: JsonAdapter<ConversationReference?> =
        moshi.adapter(
            ConversationReference::class.java,
            emptySet(), "relatesTo",
        )

    /**
     * Works in two passes: every recognized key is first read into locals, then a fresh Activity()
     * is filled from them, so a parse that throws partway through never yields a half-filled
     * object.
     */
    override fun fromJson(reader: JsonReader): Activity {
        // Each property gets a value slot plus a Set flag, because a null value alone cannot tell
        // an absent key from one present as JSON null. replyToId has no flag because a null read
        // is rejected, so non-null already means present.
        var a_type: String? = null
        var typeSet = false
        var a_id: String? = null
        var idSet = false
        var a_timestamp: String? = null
        var timestampSet = false
        var a_localTimestamp: String? = null
        var localTimestampSet = false
        var a_serviceUrl: String? = null
        var serviceUrlSet = false
        var a_channelId: String? = null
        var channelIdSet = false
        var a_from: ChannelAccount? = null
        var fromSet = false
        var a_conversation: ConversationAccount? = null
        var conversationSet = false
        var a_recipient: ChannelAccount? = null
        var recipientSet = false
        var a_textFormat: String? = null
        var textFormatSet = false
        var a_attachmentLayout: String? = null
        var attachmentLayoutSet = false
        var a_membersAdded: List<ChannelAccount>? = null
        var membersAddedSet = false
        var a_membersRemoved: List<ChannelAccount>? = null
        var membersRemovedSet = false
        var a_topicName: String? = null
        var topicNameSet = false
        var a_historyDisclosed: Boolean? = null
        var historyDisclosedSet = false
        var a_locale: String? = null
        var localeSet = false
        var a_text: String? = null
        var textSet = false
        var a_speak: String? = null
        var speakSet = false
        var a_inputHint: String? = null
        var inputHintSet = false
        var a_summary: String? = null
        var summarySet = false
        var a_suggestedActions: SuggestedActions? = null
        var suggestedActionsSet = false
        var a_attachments: List<Attachment>? = null
        var attachmentsSet = false
        var a_entities: List<Entity>? = null
        var entitiesSet = false
        var a_channelData: ChannelDataDTO? = null
        var channelDataSet = false
        var a_action: String? = null
        var actionSet = false
        var a_replyToId: String? = null
        var a_value: CardActionValue? = null
        var valueSet = false
        var a_name: String? = null
        var nameSet = false
        var a_relatesTo: ConversationReference? = null
        var relatesToSet = false
        var a_code: String? = null
        var codeSet = false
        // Throws if the next token is not an object, for example a JSON array or a bare null; this
        // method never returns null.
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its branch runs twice and the later value overwrites the
            // earlier one; two "text" entries leave the second text.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown names are skipped together with their whole value, nested objects
                    // and arrays included, so extra fields in the JSON are ignored instead of
                    // failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    a_type = stringAdapter.fromJson(reader)
                    typeSet = true
                }

                1 -> {
                    a_id = stringAdapter.fromJson(reader)
                    idSet = true
                }

                2 -> {
                    a_timestamp = stringAdapter.fromJson(reader)
                    timestampSet = true
                }

                3 -> {
                    a_localTimestamp = stringAdapter.fromJson(reader)
                    localTimestampSet = true
                }

                4 -> {
                    a_serviceUrl = stringAdapter.fromJson(reader)
                    serviceUrlSet = true
                }

                5 -> {
                    a_channelId = stringAdapter.fromJson(reader)
                    channelIdSet = true
                }

                6 -> {
                    a_from = channelAccountAdapter.fromJson(reader)
                    fromSet = true
                }

                7 -> {
                    a_conversation = conversationAdapter.fromJson(reader)
                    conversationSet = true
                }

                8 -> {
                    a_recipient = channelAccountAdapter.fromJson(reader)
                    recipientSet = true
                }

                9 -> {
                    a_textFormat = stringAdapter.fromJson(reader)
                    textFormatSet = true
                }

                10 -> {
                    a_attachmentLayout = stringAdapter.fromJson(reader)
                    attachmentLayoutSet = true
                }

                11 -> {
                    a_membersAdded = this.membersAdapter.fromJson(reader)
                    membersAddedSet = true
                }

                12 -> {
                    a_membersRemoved = this.membersAdapter.fromJson(reader)
                    membersRemovedSet = true
                }

                13 -> {
                    a_topicName = stringAdapter.fromJson(reader)
                    topicNameSet = true
                }

                14 -> {
                    a_historyDisclosed = booleanAdapter.fromJson(reader)
                    historyDisclosedSet = true
                }

                15 -> {
                    a_locale = stringAdapter.fromJson(reader)
                    localeSet = true
                }

                16 -> {
                    a_text = stringAdapter.fromJson(reader)
                    textSet = true
                }

                17 -> {
                    a_speak = stringAdapter.fromJson(reader)
                    speakSet = true
                }

                18 -> {
                    a_inputHint = stringAdapter.fromJson(reader)
                    inputHintSet = true
                }

                19 -> {
                    a_summary = stringAdapter.fromJson(reader)
                    summarySet = true
                }

                20 -> {
                    a_suggestedActions = suggestedActionsAdapter.fromJson(reader)
                    suggestedActionsSet = true
                }

                21 -> {
                    a_attachments = attachmentsAdapter.fromJson(reader)
                    attachmentsSet = true
                }

                22 -> {
                    a_entities = entitiesAdapter.fromJson(reader)
                    entitiesSet = true
                }

                23 -> {
                    a_channelData = channelDataAdapter.fromJson(reader)
                    channelDataSet = true
                }

                24 -> {
                    a_action = stringAdapter.fromJson(reader)
                    actionSet = true
                }

                25 -> {
                    // Unlike every other property, replyToId throws on JSON null, with an error
                    // naming the property and the reader's path.
                    a_replyToId = this.replyToIdAdapter.fromJson(reader)
                    if (a_replyToId == null) {
                        throw Util.unexpectedNull(
                            "replyToId",
                            "replyToId",
                            reader,
                        )
                    }
                }

                26 -> {
                    a_value = this.valueAdapter.fromJson(reader)
                    valueSet = true
                }

                27 -> {
                    a_name = stringAdapter.fromJson(reader)
                    nameSet = true
                }

                28 -> {
                    a_relatesTo = this.relatesToAdapter.fromJson(reader)
                    relatesToSet = true
                }

                29 -> {
                    a_code = stringAdapter.fromJson(reader)
                    codeSet = true
                }
            }
        }
        // Reading stops when hasNext is false, so only this object is consumed; anything after it
        // is left for the caller.
        reader.endObject()
        // Only properties present in the JSON replace the defaults of a new Activity.
        val activity = Activity()
        // For example {"type": null} sets type to null because its flag is true, while {} leaves
        // type at whatever Activity() assigns.
        if (typeSet) activity.type = a_type
        if (idSet) activity.id = a_id
        if (timestampSet) activity.timestamp = a_timestamp
        if (localTimestampSet) activity.localTimestamp = a_localTimestamp
        if (serviceUrlSet) activity.serviceUrl = a_serviceUrl
        if (channelIdSet) activity.channelId = a_channelId
        if (fromSet) activity.from = a_from
        if (conversationSet) activity.conversation = a_conversation
        if (recipientSet) activity.recipient = a_recipient
        if (textFormatSet) activity.textFormat = a_textFormat
        if (attachmentLayoutSet) activity.attachmentLayout = a_attachmentLayout
        if (membersAddedSet) activity.membersAdded = a_membersAdded
        if (membersRemovedSet) activity.membersRemoved = a_membersRemoved
        if (topicNameSet) activity.topicName = a_topicName
        if (historyDisclosedSet) activity.historyDisclosed = a_historyDisclosed
        if (localeSet) activity.locale = a_locale
        if (textSet) activity.text = a_text
        if (speakSet) activity.speak = a_speak
        if (inputHintSet) activity.inputHint = a_inputHint
        if (summarySet) activity.summary = a_summary
        if (suggestedActionsSet) activity.suggestedActions = a_suggestedActions
        if (attachmentsSet) activity.attachments = a_attachments
        if (entitiesSet) activity.entities = a_entities
        if (channelDataSet) activity.channelData = a_channelData
        if (actionSet) activity.action = a_action
        // A read replyToId is never null, so the elvis keeps Activity's default exactly when the
        // key was absent.
        activity.replyToId = a_replyToId ?: activity.replyToId
        if (valueSet) activity.value = a_value
        if (nameSet) activity.name = a_name
        if (relatesToSet) activity.relatesTo = a_relatesTo
        if (codeSet) activity.code = a_code
        return activity
    }

    /**
     * Writes all thirty properties in the same order as the name table, including ones still at
     * their defaults. Null properties go through the nullable adapters, so the writer's
     * serializeNulls setting decides whether a null is written or its name dropped.
     */
    override fun toJson(writer: JsonWriter, activity: Activity?) {
        if (activity == null) {
            // A null Activity is refused here instead of being written as JSON null; null handling
            // is expected from a nullSafe() wrapper around this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, activity.type)
        writer.name("id")
        stringAdapter.toJson(writer, activity.id)
        writer.name("timestamp")
        stringAdapter.toJson(writer, activity.timestamp)
        writer.name("localTimestamp")
        stringAdapter.toJson(writer, activity.localTimestamp)
        writer.name("serviceUrl")
        stringAdapter.toJson(writer, activity.serviceUrl)
        writer.name("channelId")
        stringAdapter.toJson(writer, activity.channelId)
        writer.name("from")
        channelAccountAdapter.toJson(writer, activity.from)
        writer.name("conversation")
        conversationAdapter.toJson(writer, activity.conversation)
        writer.name("recipient")
        channelAccountAdapter.toJson(writer, activity.recipient)
        writer.name("textFormat")
        stringAdapter.toJson(writer, activity.textFormat)
        writer.name("attachmentLayout")
        stringAdapter.toJson(writer, activity.attachmentLayout)
        writer.name("membersAdded")
        // membersAdded and membersRemoved share one list adapter, as in fromJson.
        this.membersAdapter.toJson(writer, activity.membersAdded)
        writer.name("membersRemoved")
        this.membersAdapter.toJson(writer, activity.membersRemoved)
        writer.name("topicName")
        stringAdapter.toJson(writer, activity.topicName)
        writer.name("historyDisclosed")
        booleanAdapter.toJson(writer, activity.historyDisclosed)
        writer.name("locale")
        stringAdapter.toJson(writer, activity.locale)
        writer.name("text")
        stringAdapter.toJson(writer, activity.text)
        writer.name("speak")
        stringAdapter.toJson(writer, activity.speak)
        writer.name("inputHint")
        stringAdapter.toJson(writer, activity.inputHint)
        writer.name("summary")
        stringAdapter.toJson(writer, activity.summary)
        writer.name("suggestedActions")
        suggestedActionsAdapter.toJson(writer, activity.suggestedActions)
        writer.name("attachments")
        attachmentsAdapter.toJson(writer, activity.attachments)
        writer.name("entities")
        entitiesAdapter.toJson(writer, activity.entities)
        writer.name("channelData")
        channelDataAdapter.toJson(writer, activity.channelData)
        writer.name("action")
        stringAdapter.toJson(writer, activity.action)
        writer.name("replyToId")
        // Written through the non-null String adapter, unlike the other text properties.
        this.replyToIdAdapter.toJson(writer, activity.replyToId)
        writer.name("value")
        valueAdapter.toJson(writer, activity.value)
        writer.name("name")
        stringAdapter.toJson(writer, activity.name)
        writer.name("relatesTo")
        relatesToAdapter.toJson(writer, activity.relatesTo)
        writer.name("code")
        stringAdapter.toJson(writer, activity.code)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, useful in logs and error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Activity)"
    }
}
