/*
 * Message id outside the sealed internal family, with a nullable id and an optional external
 * scheme.
 */
package com.elrefen.inappmessages.domain.model

data class ExternalInAppMessageId
protected constructor(
    override val id: String? = null,
    val externalScheme: String? = null
) : InAppMessageId(id)
