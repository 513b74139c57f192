package com.elrefen.inappmessages.domain.model

import java.io.Serializable

/**
 * The id of an in-app message, of a kind that tells where the message is to be found (in memory,
 * local storage, the network, a push, or an external source). It travels in the intent that opens
 * the message, so it is serializable.
 */
sealed class InAppMessageId(open val id: String?) : Serializable
