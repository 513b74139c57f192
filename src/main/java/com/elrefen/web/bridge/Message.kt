/*
 * Models a typed bridge message made of a type, an id, an optional payload and an optional isLocal
 * flag, and derives replies from a request. Replies built by withPayload and the error helpers
 * keep the request's id and isLocal. They change only the payload and, for errors, the type.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.Optional

@JsonClass(generateAdapter = true)
open class Message<out T>(
  @Json(name = "type") val type: String,
  @Json(name = "id") val id: String,
  @Json(name = "payload") val payload: T? = null,
  @Json(name = "isLocal") val isLocal: Boolean? = null,
) {
  fun <ResponsePayloadType> withPayload(payload: ResponsePayloadType): Message<ResponsePayloadType> =
      Message(this.type, this.id, payload, this.isLocal)

  override fun toString(): String = "Message(type='$type', id='$id', payload=$payload, isLocal=$isLocal)"

  /**
   * Requires the exact same runtime class, so a subclass instance never equals a plain Message. It
   * then compares all four fields.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as Message<*>
    if (isLocal != other.isLocal) return false
    if (type != other.type) return false
    if (id != other.id) return false
    if (payload != other.payload) return false
    return true
  }

  /**
   * Combines the same four fields that equals compares, so equal messages hash equally.
   */
  override fun hashCode(): Int {
    var result = type.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + (payload?.hashCode() ?: 0)
    result = 31 * result + (isLocal?.hashCode() ?: 0)
    return result
  }

  /**
   * The type becomes the error method id while id stays the request's, so the error carries the
   * same id as the request it answers.
   */
  fun createErrorResponse(errorCode: Int, errorDescription: String): Message<ErrorResponse> =
      Message(MessageType.ERROR.methodId, id, ErrorResponse(errorCode, errorDescription), isLocal)

  /**
   * The description is turned into text with its toString().
   */
  fun createErrorResponse(errorType: ErrorType, errorDescription: ErrorDescription): Message<ErrorResponse> =
      createErrorResponse(errorType.code, errorDescription.toString())

  fun createErrorResponse(errorType: ErrorType, errorDescription: String): Message<ErrorResponse> =
      createErrorResponse(errorType.code, errorDescription)

  /** The answer to this message: the request's type, id and isLocal with the given payload. */
  fun <ResponsePayloadType> createResponse(payload: ResponsePayloadType): Message<ResponsePayloadType> =
      withPayload(payload)

  fun createError(errorType: ErrorType, errorDescription: String): Message<ErrorResponse> =
      createErrorResponse(errorType, errorDescription)

  /** The payload, empty when the page sent none. */
  fun optionalPayload(): Optional<@UnsafeVariance T> = Optional.ofNullable(payload)

  companion object {
    // A non-null value gives the invalid-value text naming the value and the key. A null value
    // gives the no-value text naming only the key.
    @JvmStatic
    fun invalidPayloadMessage(key: String, value: String?): String =
        value?.let { "Invalid payload: invalid String value $value for key $key" }
            ?: "Invalid payload: no value associated with key $key"
  }
}
