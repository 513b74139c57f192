/*
 * Internal message id that carries only its non-null string id and nothing else.
 */
package com.elrefen.inappmessages.domain.model

data class InMemoryInAppMessageId(override val id: String) :
    InternalInAppMessageId(id)
