/*
 * Wraps the presenter's handleError as a function taking a SupportTopicError, so it can be passed
 * as an error callback.
 */
package com.elrefen.support.area.ui.presenter

import com.elrefen.support.area.domain.SupportTopicError

class SupportTopicRequestError(private val presenter: SupportTopicPresenter): Function1<SupportTopicError, Unit> {
    override fun invoke(error: SupportTopicError) {
        presenter.handleError(error)
    }
}
