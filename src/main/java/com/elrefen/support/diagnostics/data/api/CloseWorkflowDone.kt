/*
 * Turns any ApiResponse into Unit, so closeWorkflow can drop its success payload.
 */
package com.elrefen.support.diagnostics.data.api

import unnamed.ApiResponse

internal object CloseWorkflowDone : (ApiResponse) -> Unit {
    override fun invoke(p1: ApiResponse) = Unit
}
