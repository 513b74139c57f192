/*
 * Closed set of flow steps, each Serializable and exposing maxSteps and optional tracking data.
 */
package com.elrefen.support.supportflow.domain

import com.elrefen.support.supportflow.data.SupportFlowTrackingData

import java.io.Serializable

sealed class SupportFlowStep : Serializable {
    abstract val maxSteps: Int

    abstract val eventTracking: SupportFlowTrackingData?
}
