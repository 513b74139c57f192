/*
 * Callback contract for loading a line's contact: requestContact takes a widget id and an msisdn,
 * and onContactLoaded returns a widget id with the result.
 */
package com.callarix.android.mimovistar.es.presentation.views.widget

import com.callarix.android.mimovistar.es.data.api.ApiRequest
import com.callarix.android.mimovistar.es.presentation.models.ApiResult
import com.callarix.android.mimovistar.es.presentation.models.contact.ContactResult

/**
 * A view that loads the contact of a line.
 */
interface ContactView {
    fun requestContact(widgetId: Int, msisdn: String?)

    fun onContactLoaded(widgetId: Int, response: ContactResult)

    /**
     * Same signature as ConsumptionView.onApiError, so one class can implement both.
     */
    fun onApiError(result: ApiResult, api: ApiRequest)
}
