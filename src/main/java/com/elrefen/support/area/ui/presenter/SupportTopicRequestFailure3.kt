/*
 * Function object that forwards any Throwable to the presenter's onFailureReceived.
 */
package com.elrefen.support.area.ui.presenter

class SupportTopicRequestFailure3(private val presenter: SupportTopicPresenter): Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) = presenter.onFailureReceived(e)
}
