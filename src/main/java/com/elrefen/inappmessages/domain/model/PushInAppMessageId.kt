/*
 * Internal message id whose notification id, tag and tracking data may each be null.
 */
package com.elrefen.inappmessages.domain.model

import unnamed.PushInAppTrackingData

data class PushInAppMessageId(
    override val id: String,
    val notificationId: Int?,
    val notificationTag: String?,
    val trackingData: PushInAppTrackingData?
) : InternalInAppMessageId(id)
