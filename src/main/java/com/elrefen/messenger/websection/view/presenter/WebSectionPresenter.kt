/*
 * Keeps a web section view's home URL in step with session data. onCreate stores the view, shows
 * the current home URL, then listens to a local broadcast and to repository emissions delivered on
 * the main thread. Both sources refresh the view while attached, and otherwise only flag that an
 * update is pending.
 */
package com.elrefen.messenger.websection.view.presenter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import io.reactivex.disposables.Disposable

import unnamed.BackgroundScheduler
import unnamed.BroadcastManager
import unnamed.ChatComponents
import unnamed.MainThreadSchedulers
import unnamed.SessionRepository
import unnamed.UrlParser
import unnamed.WebSectionView

class WebSectionPresenter(
    private val sessionHolder: ChatComponents,
    private val scheduler: BackgroundScheduler,
    private val sessionRepository: SessionRepository,
    private val localBroadcastManager: BroadcastManager,
    private val urlParser: UrlParser
) {

    private var view: WebSectionView? = null
    private var subscription: Disposable? = null

    private var attached = false
    /**
     * Set when a change arrives while not attached, and cleared by each refresh.
     */
    private var updatePending = false

    fun onCreate(view: WebSectionView) {
        this.view = view
        attached = true

        // With a null home URL, init is never called on the view.
        sessionHolder.session.homeUrl?.let {
            view.init(urlParser.parse(it))
        }

        val intentFilter = IntentFilter()
        intentFilter.addAction("com.elrefen.messenger.action.session_data_renewed")
        localBroadcastManager.registerReceiver(sessionReceiver, intentFilter)
        // The Disposable is kept so the subscription can be ended later.
        subscription = sessionRepository.observe()
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe { if (attached) refreshHomeUrl() else updatePending = true }
    }

    /**
     * Built at construction, so it already exists when onCreate registers it.
     */
    private val sessionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (attached) {
                refreshHomeUrl()
            } else {
                updatePending = true
            }
        }
    }

    private fun refreshHomeUrl() {
        // The raw URL is passed here, unlike the parsed value given to init, and a null URL still
        // clears the pending flag.
        sessionHolder.session.homeUrl?.let {
            view?.updateHomeUrl(it)
        }
        updatePending = false
    }
}
