/*
 * Reads the whole JSON object into plain maps and pulls type, uuid, timestamp and payload from its
 * params entry. The type string chooses which Moshi adapter turns the payload into a DTO, and any
 * unlisted type falls back to UnknownEventHubMessage. Writing is one-way, because toJson only
 * emits null.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.elrefen.messenger.appevent.MvnoMessageDTO
import com.elrefen.messenger.appevent.NotificationInboxMessageDTO
import com.elrefen.messenger.appevent.PushInAppMessageDTO
import com.elrefen.messenger.appevent.SecureDeviceEventDTO

/**
* A custom JsonAdapter that deserializes a polymorphic event message.
*
* The JSON object holds a `params` object whose `type` field selects
* the class used to read its `payload`.
*/
class EventHubMessageJsonAdapter(private val moshi: Moshi) : JsonAdapter<EventHubMessage>() {

   override fun fromJson(reader: JsonReader): EventHubMessage? {
       val json = reader.readJsonValue()
       // Arrays, strings, numbers and null at the top level all fail here.
       if (json !is Map<*, *>) {
           throw IllegalArgumentException("Expected object, but found $json")
       }

       // A missing params object or a missing or non-string type makes these casts throw, so the
       // message cannot be read without them.
       val params = json["params"] as Map<*,*>
       val type = params["type"] as String
       val payloadJson = params["payload"]
       // The uuid and timestamp fields are optional. JSON numbers come back from readJsonValue as
       // Double, so toInt truncates the timestamp, e.g. 12.9 becomes 12.
       val uuid = params["uuid"] as String?
       val timestamp = (params["timestamp"] as Number?)?.toInt()

       // Matching is exact and case-sensitive, so "PUSH_INAPP" goes to the unknown-message branch.
       val payload = when (type) {
           "push_inapp" ->  moshi.adapter(PushInAppMessageDTO::class.java).fromJsonValue(payloadJson)
           "notification_inbox" -> moshi.adapter(NotificationInboxMessageDTO::class.java).fromJsonValue(payloadJson)
           "mvno_comm_2" -> moshi.adapter(MvnoMessageDTO::class.java).fromJsonValue(payloadJson)
           "secure_device" -> moshi.adapter(SecureDeviceEventDTO::class.java).fromJsonValue(payloadJson)
           "username_updated"-> moshi.adapter(UsernameUpdatedDTO::class.java).fromJsonValue(payloadJson)
           "personal_info_changed"-> moshi.adapter(PersonalInfoChangedDTO::class.java).fromJsonValue(payloadJson)
           "consents_gathering"-> moshi.adapter(ConsentsGatheringDTO::class.java).fromJsonValue(payloadJson)
           "app_rating"-> moshi.adapter(AppRatingDTO::class.java).fromJsonValue(payloadJson)
           "config_changed"->moshi.adapter(ConfigChangedDTO::class.java).fromJsonValue(payloadJson)
           "maintenance_update"-> moshi.adapter(MaintenanceUpdateDTO::class.java).fromJsonValue(payloadJson)
           else -> moshi.adapter(UnknownEventHubMessage::class.java).fromJsonValue(payloadJson)
       }

       // Each DTO must be an EventHubPayload or this cast throws. A null payload is passed
       // through.
       return EventHubMessage(type, uuid, timestamp, payload as EventHubPayload?)
   }

   override fun toJson(writer: JsonWriter, value: EventHubMessage?) {
       // Serialization is not supported; a null value is written
       writer.nullValue()
   }
}
