package com.callarix.android.mimovistar.es.domain.presenters

import com.callarix.android.mimovistar.es.data.api.ApiRequest
import com.callarix.android.mimovistar.es.presentation.models.ApiResult
import com.callarix.android.mimovistar.es.presentation.views.widget.ContactView

/**
 * This version's files hold no request for a line's contact and the older API's address is
 * hidden, so no request can reach a server: it answers the view's onApiError with code 0, no
 * answer.
 */
class ContactPresenterImpl(private val view: ContactView) : TextPresenter {

    override fun requestContact(widgetId: Int, msisdn: String) =
        view.onApiError(ApiResult(0, null), ApiRequest.CONTACT)
}
