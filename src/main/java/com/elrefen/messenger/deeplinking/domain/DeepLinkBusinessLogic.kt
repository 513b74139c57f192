/*
 * Normalizes an incoming deep link and sends it to the first handler that accepts its path, or
 * defers it when the account state does not fit that handler. The single method first rewrites the
 * custom scheme prefix to the standard one. It then maps legacy hostnames and paths through
 * parallel resource arrays and checks the resulting host against the validator before searching
 * the handlers. Links that no handler takes fall through to the caller's two fallback lambdas, in
 * order.
 */
package com.elrefen.messenger.deeplinking.domain

import android.content.res.Resources
import android.net.Uri
import com.callarix.android.mimovistar.es.R
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.mvno.domain.model.MvnoCommTrackingData
import java.util.regex.Pattern
import unnamed.AnalyticsEvent
import unnamed.AuthenticationLevel
import unnamed.DeepLinkSchemeValidator
import unnamed.DeepLinkingAnalyticsTracker
import unnamed.SwitchedWrapper
import unnamed.DeferredDeepLinkHandler
import unnamed.LoggedAccountProvider
import unnamed.StartMainActivityActionCommand
import unnamed.UriHandler

/**
 * Central logic for deeplinking
 */
open class DeepLinkBusinessLogic(
    private val deepLinkHandlers: List<@JvmSuppressWildcards UriHandler>,
    private val hasLoggedAccount: LoggedAccountProvider,
    private val deepLinkingHostValidator: SwitchedWrapper,
    private val deepLinkSchemeValidator: DeepLinkSchemeValidator,
    private val deferDeepLink: DeferredDeepLinkHandler,
    private val startMainActivityActionCommand: StartMainActivityActionCommand,
    private val deepLinkingAnalyticsTracker: DeepLinkingAnalyticsTracker,
    private val resources: Resources,
) {

    /**
     * Returns true when the link was consumed by a handler, by deferral or by either fallback. The
     * known-link fallback is consulted only for a validated host with no matching handler. The
     * unknown fallback runs whenever the result is still false, including after the known-link
     * fallback returned false.
     */
    fun processDeepLinkWithCallbacks(
        uri: Uri,
        data: MvnoCommTrackingData?,
        unknownDeepLinkFallback: (Uri) -> Boolean = { false },
        knownDeepLinkButWithoutHandlerFallback: (Uri) -> Boolean = { false },
    ): Boolean {
        var uriToBeProcessed = uri
        var result = false

        if (uri.scheme == deepLinkSchemeValidator.stringProvider.getString(R.string.deep_linking_custom_scheme)) {
            val uriAsString = uri.toString()
            uriToBeProcessed =
                Uri.parse(uriAsString.replace(
                    oldValue = "${deepLinkSchemeValidator.stringProvider.getString(R.string.deep_linking_custom_scheme)}://",
                    newValue = "${deepLinkSchemeValidator.stringProvider.getString(R.string.deep_linking_scheme)}://"))
        }

        // Transform Legacy DeepLink
        val legacyHostnames = resources.getStringArray(R.array.deep_linking_legacy_hostnames)
            .toList()

        // The legacy check compares the authority, which includes any userinfo and port, so
        // "host:8080" matches only an entry that lists that port.
        if (legacyHostnames.contains(uriToBeProcessed.authority)) {
            // Getting needed data for legacy url mapping
            val legacyPaths =
                resources.getStringArray(R.array.deep_linking_legacy_paths).toList()
            val appCorrespondingPaths =
                resources.getStringArray(R.array.deep_linking_app_corresponding_paths).toList()
            val newDeepLinkHostName = resources.getString(R.string.deep_linking_hostname)
            var mappedPath: String? = null

            // Get pathTransformed if exists in defined paths
            for ((index, pathValue) in legacyPaths.withIndex()) {
                // Entry i of legacyPaths pairs with entry i of appCorrespondingPaths, so both
                // arrays must keep the same order and length. matches() needs the whole path to
                // fit the pattern, and the first fitting entry wins. replaceAll lets group
                // references such as $1 in the replacement carry captured segments over.
                val pattern = Pattern.compile(pathValue)
                if (uriToBeProcessed.path?.let { pattern.matcher(it).matches() } == true) {
                    val replacement = appCorrespondingPaths[index]
                    mappedPath =
                        uriToBeProcessed.path?.let {
                            pattern.matcher(it).replaceAll(replacement)
                        }
                    break
                }
            }

            // We build a supported uri
            val mappedUri =
                Uri.Builder().scheme(uriToBeProcessed.scheme)
                    .authority(if (mappedPath == null) uriToBeProcessed.authority else newDeepLinkHostName)
                    .path(mappedPath ?: uriToBeProcessed.path)
                    .encodedQuery(uriToBeProcessed.encodedQuery)
                    .build()

            // The rebuilt URI carries only scheme, authority, path and encoded query. When no
            // pattern fit, it keeps the original authority and path, and only a mapped path
            // switches the host to the new hostname.
            if (mappedPath != null) {
                Logger.e(
                    "DeeplinkBussinessLogic",
                    "Mapping legacy link \"$uriToBeProcessed\" to : \"$mappedUri\"")
            } else {
                Logger.e(
                    "DeeplinkBussinessLogic",
                    "Keeping legacy link \"$uriToBeProcessed\" as does not matched with any defined path")
            }
            uriToBeProcessed = mappedUri
        }
        // Validation uses the host, so port and userinfo do not affect the matcher.
        val uriHostName = uriToBeProcessed.host

        if (uriHostName != null) {
            if (deepLinkingHostValidator.matcher.matches(uriHostName)) {
                if (uriToBeProcessed.isHierarchical) {
                    // getQueryParameter throws on opaque URIs, which is why the isHierarchical
                    // check comes first.
                    val utmInternal: String? = uriToBeProcessed.getQueryParameter("utm_internal")
                    if (utmInternal != null) {
                        deepLinkingAnalyticsTracker.tracker.trackEvent(
                            AnalyticsEvent(
                                "utm_internal",
                                "utm_internal_click",
                                utmInternal))
                    }
                }
                // Handlers are tried in list order and matched on the path alone, with a null path
                // passed as an empty string.
                val nativeDeeplinkingHandler =
                    deepLinkHandlers.find { it.canHandle(uriToBeProcessed.path ?: "") }
                if (nativeDeeplinkingHandler != null) {
                    Logger.e("DeeplinkBussinessLogic", "Url processed as NATIVE DEEPLINK: $uriToBeProcessed")
                    when (nativeDeeplinkingHandler.router) {
                        // AUTHENTICATED (and AUTHENTICATED_OR_ANONYMOUS) needs a logged account, NON_AUTHENTICATED needs none, NONE
                        // always proceeds.
                        AuthenticationLevel.AUTHENTICATED, AuthenticationLevel.AUTHENTICATED_OR_ANONYMOUS -> result = hasLoggedAccount.get()
                        AuthenticationLevel.NON_AUTHENTICATED -> result = !hasLoggedAccount.get()
                        AuthenticationLevel.NONE -> result = true
                    }
                    if (result) {
                        // The handler gets both the normalized URI and the raw uri as received,
                        // before scheme or legacy rewriting.
                        nativeDeeplinkingHandler.handleRedirect(uriToBeProcessed, uri)
                    } else {
                        // The normalized URI is stored with its tracking data, which may be null,
                        // and the main activity is started. Setting result to true afterwards
                        // keeps the fallbacks from also running.
                        deferDeepLink.storeDeepLink(uriToBeProcessed, data)
                        startMainActivityActionCommand.execute()
                    }
                    result = true
                } else {
                    result = knownDeepLinkButWithoutHandlerFallback(uriToBeProcessed)
                    if (result) {
                        Logger.e("DeeplinkBussinessLogic",
                            "Url processed as KNOWN DEEPLINK WITHOUT NATIVE ACTION: $uriToBeProcessed")
                    }
                }
            }
        }
        if (!result) {
            // The fallback gets the normalized URI, not the original one.
            result = unknownDeepLinkFallback(uriToBeProcessed)
            if (result) {
                Logger.e("DeeplinkBussinessLogic", "Url processed as UNKNOWN DEEPLINK: $uriToBeProcessed")
            }
        }
        return result
    }
}
