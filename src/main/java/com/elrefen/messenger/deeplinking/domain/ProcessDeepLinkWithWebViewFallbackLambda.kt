/*
 * Handles a received URI by optionally tracking it and then opening it in a web view with the
 * stored options, returning true so the URI counts as handled.
 */
package com.elrefen.messenger.deeplinking.domain

import android.net.Uri
import com.elrefen.messenger.mvno.domain.model.MvnoCommTrackingData
import kotlin.jvm.functions.Function1

internal class ProcessDeepLinkWithWebViewFallbackLambda(
    private val flag: Boolean,
    private val deps: FallbackDeps,
    private val commTrackingData: MvnoCommTrackingData,
    private val number: Int?,
    private val flagA: Boolean,
    private val flagB: Boolean,
) : Function1<Uri, Boolean> {
    override fun invoke(receivedUri: Uri): Boolean {
        // Tracking needs flag to be true and deps.handled to read false; the web view opens in
        // every case.
        if (flag && !deps.handled.get()) {
            deps.tracker.track(receivedUri, commTrackingData)
        }
        deps.openAsWebView.open(receivedUri.toString(), flag, number, flagA, flagB)
        return true
    }
}
