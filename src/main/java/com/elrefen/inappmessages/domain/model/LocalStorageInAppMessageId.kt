/*
 * Internal message id together with a required section name string.
 */
package com.elrefen.inappmessages.domain.model

data class LocalStorageInAppMessageId(override val id: String, val sectionName: String) :
    InternalInAppMessageId(id)
