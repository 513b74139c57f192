/*
 * Turns an incoming deep-link URI into analytics and navigation. Campaign values read from the URI
 * go to the tracker, and the URI's path is moved onto an https URL under a configured host name
 * and opened through the navigator's handler. The activity finishes in every case.
 */
package com.elrefen.adjust

import android.net.Uri
import android.os.Bundle
import com.elrefen.R
import unnamed.AdjustDeepLinkResolver
import unnamed.AnalyticsProvider
import unnamed.AnalyticsTracker3
import unnamed.AuthRequest
import unnamed.CampaignData
import unnamed.ChatInjectorComponent
import unnamed.DeepLinkHandler3
import unnamed.Injector
import unnamed.LoginContextHolder
import unnamed.AppInjectionComponent

class AdjustDeepLinkingActivity : AuthRequest() {
    /**
     * Lateinit, so it must be assigned before onCreate reads it; otherwise an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var onDeepLink: AdjustDeepLinkResolver

    interface ComponentFactory {
        fun buildComponent(loginContextHolder: LoginContextHolder): ChatInjectorComponent
    }

    /**
     * Throws ClassCastException unless the application component implements ComponentFactory.
     */
    override fun createInjector(applicationInjectionComponent: AppInjectionComponent): Injector<*> =
        (applicationInjectionComponent as ComponentFactory).buildComponent(LoginContextHolder(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.data?.also { deepLink ->
            val resolver = onDeepLink
            val analytics = resolver.analytics
            // Each value is read from either of the two given parameter names
            val campaign = AdjustDeepLinkResolver.readParameter(deepLink, "utm_campaign", "adj_campaign")
            val medium = AdjustDeepLinkResolver.readParameter(deepLink, "utm_medium", "adjust")
            val source = AdjustDeepLinkResolver.readParameter(deepLink, "utm_source", "adj_t")
            val content = AdjustDeepLinkResolver.readParameter(deepLink, "utm_content", "adj_adgroup")
            val term = AdjustDeepLinkResolver.readParameter(deepLink, "utm_term", "adj_creative")
            // Tracks only when at least one of the five values was found. The casts on provider
            // and tracker throw if those objects are of other types.
            if (campaign != null || medium != null || source != null || content != null || term != null) {
                ((analytics.provider as AnalyticsProvider).tracker as AnalyticsTracker3)
                    .trackCampaign(CampaignData(campaign, medium, source, content, term))
            }
            val navigator = resolver.navigator
            val parts = deepLink.toString().split("://", limit = 2)
            val path = if (parts.size == 2) parts[1] else ""
            val url = "https://" + resolver.stringProvider.getString(R.string.deep_linking_hostname) + "/" + path
            (navigator.handler as DeepLinkHandler3).openDeepLink(Uri.parse(url))
        }
        finish()
    }
}
