package com.elrefen.support.area.ui.presenter

import com.elrefen.deferred.Schedulers
import com.elrefen.deferred.onDone
import com.elrefen.deferred.onFail
import com.elrefen.support.area.domain.SupportTopicError
import io.reactivex.disposables.CompositeDisposable
import unnamed.ApiResult
import unnamed.GetSupportTopicDetail
import unnamed.SupportTopicDetail
import unnamed.SupportTopicView

/**
 * Loads the answer of the topic screen's request: the topic and its OOTS text when it comes, the
 * error screen when the answer is an error, the connectivity error (with retry) when the request
 * fails.
 */
class SupportTopicPresenter(private val getSupportTopicDetail: GetSupportTopicDetail) {
    lateinit var view: SupportTopicView
    var request: String = ""
    var topicOots: String? = null
    var topicFaq: String? = null
    var title: String = ""

    /** Disposed with the screen: no answer reaches the view after that. */
    val subscriptions = CompositeDisposable()

    fun loadTopic() {
        view.hideErrors()
        view.showLoading()
        getSupportTopicDetail(request, topicFaq, topicOots)
            .onDone(Schedulers.mainThread, SupportTopicRequestResponse(this))
            .onFail(Schedulers.mainThread, SupportTopicRequestFailure3(this))
    }

    fun onResponseReceived(response: ApiResult<SupportTopicError, SupportTopicDetail>) {
        if (subscriptions.isDisposed) return
        view.hideLoading()
        when (response) {
            is ApiResult.Success -> {
                view.showTopic(response.value.text)
                response.value.oots?.let { view.showOots(it) }
            }
            is ApiResult.Failure -> SupportTopicRequestError(this)(response.value)
        }
    }

    fun handleError(error: SupportTopicError) {
        if (subscriptions.isDisposed) return
        view.hideLoading()
        view.showError()
    }

    fun onFailureReceived(e: Throwable) {
        if (subscriptions.isDisposed) return
        view.hideLoading()
        view.showConnectivityError()
    }
}
