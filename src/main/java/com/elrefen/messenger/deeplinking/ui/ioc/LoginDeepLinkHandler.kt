/*
 * Handles login deep links whose whole path matches a pattern read from string resources, and
 * needs no prior authentication. Both execute overloads end in the single-Uri one, which checks
 * query parameters in a fixed order. Any URI with "code" or "error" is passed on whole as a
 * finished OpenID Connect flow. Otherwise the "mode" parameter chooses escalation or add-account
 * handling.
 */
package com.elrefen.messenger.deeplinking.ui.ioc

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement
import com.elrefen.messenger.global.novum.domain.LoginMode
import com.elrefen.messenger.global.novum.ui.view.LoginLoaderActivity
import java.util.regex.Pattern
import unnamed.DeepLinkHandler
import unnamed.OpenIdConnectFlowFinishedDeepLink
import unnamed.Optional
import unnamed.RouteToMainAndStartEscalationFlow
import unnamed.StartLoginFromDeepLink
import unnamed.StringResources

class LoginDeepLinkHandler(
    private val context: Context,
    private val startLoginFromDeepLink: StartLoginFromDeepLink,
    private val openIdConnectFlowFinishedDeepLink: OpenIdConnectFlowFinishedDeepLink,
    private val routeToMainAndStartEscalationFlow: RouteToMainAndStartEscalationFlow,
) : DeepLinkHandler {
    /**
     * The pattern is compiled on every call, and matches() needs the entire path to fit, so a path
     * with only a matching prefix is rejected.
     */
    override fun canHandle(path: String?): Boolean =
        path != null && Pattern.compile(context.getString(StringResources.deep_linking_login_path))
            .matcher(path)
            .matches()

    override fun authenticationRequirement() =
        DeepLinkAuthenticationRequirement.NONE

    /**
     * The first argument is ignored and only originalUri is handled.
     */
    override fun execute(uri: Uri?, originalUri: Uri) =
        execute(originalUri)

    override fun execute(uri: Uri) {
        val oauthCode = uri.getQueryParameter("code")
        val oauthError = uri.getQueryParameter("error")
        // Either parameter alone is enough, so an error response without a code still finishes the
        // flow.
        val isOpenIdConnectResponse = oauthCode != null || oauthError != null

        if (isOpenIdConnectResponse) {
            val resultUrl = uri.toString()
            openIdConnectFlowFinishedDeepLink.start(resultUrl)
            return
        }

        // A missing mode, or one equal to no LoginMode's mode, does nothing, and other matched
        // modes reach the empty branch.
        uri.getQueryParameter("mode")?.let { loginModeFromUrl ->

            Optional.ofNullable(LoginMode.entries.firstOrNull { it.mode == loginModeFromUrl })
                .ifPresent { loginMode ->
                    when (loginMode) {
                        LoginMode.ESCALATION -> {
                            val afterLoginUrl = uri.getQueryParameter("afterLoginUrl")
                            // Escalation without afterLoginUrl is dropped without notice.
                            if (afterLoginUrl != null) {
                                routeToMainAndStartEscalationFlow.start(afterLoginUrl)
                            }
                        }

                        LoginMode.ADD_ACCOUNT -> {
                            val activityContext = startLoginFromDeepLink.loginNavigator.context
                            Intent(activityContext, LoginLoaderActivity::class.java).run {
                                putExtra("loginMode", LoginMode.ADD_ACCOUNT)
                                // If LoginLoaderActivity is already in the task, the activities
                                // above it are finished and not stacked again.
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                activityContext.startActivity(this)
                            }
                        }

                        else -> {}
                    }
                }
        }
    }
}
