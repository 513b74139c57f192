/*
 * Tracking values for a support-flow screen, where label may be null.
 */
package com.elrefen.support.supportflow.data

import java.io.Serializable

data class SupportFlowTrackingData(
    val screenName: String,
    val category: String,
    val action: String,
    val label: String?
) : Serializable
