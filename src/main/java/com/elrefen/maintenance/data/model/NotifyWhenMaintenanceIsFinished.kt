package com.elrefen.maintenance.data.model

import com.squareup.moshi.JsonClass

/**
 * A maintenance call to action without fields; "notifyWhenMaintenanceIsFinished" is its tag.
 */
@JsonClass(generateAdapter = true)
class NotifyWhenMaintenanceIsFinished : CtaActionDTO("notifyWhenMaintenanceIsFinished")
