/*
 * Internal message id that holds only a non-null string id.
 */
package com.elrefen.inappmessages.domain.model

data class NetworkInAppMessageId(override val id: String) :
    InternalInAppMessageId(id)
