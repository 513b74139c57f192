/*
 * Sealed base that narrows InAppMessageId's id to non-null, and its subclasses share its package.
 */
package com.elrefen.inappmessages.domain.model

sealed class InternalInAppMessageId(override val id: String) :
    InAppMessageId(id)
