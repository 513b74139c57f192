/*
 * Holds prefilled selections as ticketingContext in a Serializable data class.
 */
package com.elrefen.support.area.data

import com.elrefen.support.supportflow.ui.model.PrefilledSelections
import java.io.Serializable

data class DiagnosticWorkflowData (
    val ticketingContext: PrefilledSelections
) : Serializable
