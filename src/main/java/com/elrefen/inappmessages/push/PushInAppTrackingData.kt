/*
 * A serializable pair of optional label and token values used for tracking.
 */
package com.elrefen.inappmessages.push

import java.io.Serializable

data class PushInAppTrackingData(
    val label: String?,
    val token: String?
) : Serializable
