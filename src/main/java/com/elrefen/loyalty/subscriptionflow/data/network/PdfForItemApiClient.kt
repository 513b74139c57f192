/*
 * Requests the PDF URL for an item and folds every failure, whatever its kind, into the single
 * GENERIC error, so callers handle only one error case.
 */
package com.elrefen.loyalty.subscriptionflow.data.network

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseDispatchers
import com.elrefen.deferred.mapError

class PdfForItemApiClient(private val apiClient: ApiClient) {
    fun getPdfUrlForItem(itemId: String): Promise<String, GetPdfUrlForItemApiError, Unit> =
        apiClient.sendSimplePromiseRequest(GetPdfUrlForItemApiRequest(itemId))
            .mapError(PromiseDispatchers.Default.Current) {
                GetPdfUrlForItemApiError.GENERIC
            }
}
