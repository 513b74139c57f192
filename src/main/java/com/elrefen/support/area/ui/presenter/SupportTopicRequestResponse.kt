/*
 * Function object that hands each ApiResult, either a topic error or a topic detail, unchanged to
 * the presenter's onResponseReceived for use as a response callback.
 */
package com.elrefen.support.area.ui.presenter

import com.elrefen.support.area.domain.SupportTopicError

import unnamed.ApiResult
import unnamed.SupportTopicDetail

class SupportTopicRequestResponse(private val presenter: SupportTopicPresenter): Function1<ApiResult<SupportTopicError, SupportTopicDetail>, Unit> {
    override fun invoke(response: ApiResult<SupportTopicError, SupportTopicDetail>) = presenter.onResponseReceived(response)
}
