/*
 * Carries a question text plus a context filter, tagged with Type.FAQ.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class FAQRequest(
  val text: String,
  val contextFilter: String
) : AssistantRequest(text, Type.FAQ)
