/*
 * Drives a carousel in-app message screen through data-binding observables. bind must run first:
 * it finishes the activity unless the model is a CarouselModule, then stores the module, fills the
 * observables, builds the CTA states whose handlers read that stored module, and tracks the screen
 * position. Each button handler records an analytics event before acting, and onCallToActionTapped
 * then opens a link or starts an intent and finishes the activity unless the CTA keeps the message
 * open. The next-card handler advances cardIndex and currentCard together.
 */
package com.elrefen.inappmessages.viewmodel

import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elrefen.inappmessages.domain.model.CallToActionType
import com.elrefen.statistics.analytics.InAppMessagesAnalyticsTracker
import unnamed.Binder
import unnamed.CallToAction
import unnamed.CardViewModel
import unnamed.CarouselModule
import unnamed.CtaState
import unnamed.IntentAction
import unnamed.MessageStore
import unnamed.NoAction
import unnamed.ScreenAnalyticsTracker
import unnamed.SubscriptionFlowFields
import unnamed.Threshold
import unnamed.TrackingContent
import unnamed.UrlAction

class CarouselMessageViewModel(
        private val navigator: MessageStore,
        private val analyticsTracker: InAppMessagesAnalyticsTracker,
        private val screenAnalyticsTracker: ScreenAnalyticsTracker
) {
    val isReady = ObservableBoolean(false)
    val showCloseButton = ObservableBoolean(false)
    val cards = ObservableField<List<CardViewModel>>()
    val currentCard = ObservableInt(0)
    val hasMultipleCards = ObservableBoolean(false)
    val isSingleCard = ObservableBoolean(false)
    val isNavigationVisible = ObservableBoolean(false)

    /**
     * Both are built in bind from the module's CTAs; navigationCtas is tied to isNavigationVisible
     * and lastCardCtas to isSingleCard.
     */
    private var navigationCtas: CtaState? = null
    private var lastCardCtas: CtaState? = null

    private lateinit var module: CarouselModule

    /**
     * Mirrors currentCard and starts at 0, the first card.
     */
    private var cardIndex: Int = 0

    init {
        // isNavigationVisible is never set directly in this class; its value comes through this
        // binder over isSingleCard.
        Binder(Threshold(22), isSingleCard).bindTo(isNavigationVisible)
    }

    fun onCallToActionTapped(cta: CallToAction?) {
        cta?.action?.apply {
            when (this) {
                is UrlAction    -> navigator.linkNavigator.open(Uri.parse(url))
                is IntentAction -> navigator.activity
                        .startActivity(navigator.intentFactory.create(this))
                // No navigation happens here, but the close check below still runs.
                NoAction        -> Unit
            }
        }
        // The activity is finished whenever closesMessage is true or null, and also when cta is
        // null.
        if (cta?.closesMessage != false) navigator.activity.finish()
    }

    private fun initLastCardCtas(trackingContent: TrackingContent?) {
        // The primary handler passes the trackingContent captured at bind, while the secondary
        // handler tracks with none.
        lastCardCtas = CtaState(
                module.lastPrimaryCta,
                module.lastSecondaryCta,
                isSingleCard,
                onPrimaryCallToActionTapped = {
                    trackCallToAction(module.lastPrimaryCta, true, trackingContent)
                    onCallToActionTapped(module.lastPrimaryCta)
                },
                onSecondaryCallToActionTapped = ::onLastSecondaryCTATapped
        )
    }

    private fun onLastSecondaryCTATapped() {
        trackCallToAction(module.lastSecondaryCta, false, null)
        onCallToActionTapped(module.lastSecondaryCta)
    }

    private fun onNavigateToNextCard() {
        trackCallToAction(module.navigationNextCta, true, null)
        // Pre-increment, so the first tap moves both cardIndex and currentCard from 0 to 1.
        currentCard.set(++cardIndex)
    }

    private fun onSecondaryNavigationCTATapped() {
        trackCallToAction(module.navigationSecondaryCta, false, null)
        onCallToActionTapped(module.navigationSecondaryCta)
    }

    fun bind(model: SubscriptionFlowFields?, trackingContent: TrackingContent) {
        // A null model also fails this check, so the screen closes and module stays uninitialised.
        if (model !is CarouselModule) {
            navigator.activity.finish()
            return
        }
        module = model

        showCloseButton.set(model.showCloseButton)

        model.cards.also { cards ->
            if (cards.size > 1) {
                hasMultipleCards.set(true)
                isSingleCard.set(false)

                // The secondary navigation CTA is passed only when a next CTA exists; if
                // navigationNextCta is null, both buttons are null.
                val nextCta = module.navigationNextCta?.let { module.navigationSecondaryCta }
                navigationCtas = CtaState(
                        module.navigationNextCta,
                        nextCta,
                        isNavigationVisible,
                        onPrimaryCallToActionTapped = ::onNavigateToNextCard,
                        onSecondaryCallToActionTapped = ::onSecondaryNavigationCTATapped
                )
                initLastCardCtas(trackingContent)
            } else {
                isSingleCard.set(true)

                // A single card gets no navigation buttons or handlers.
                navigationCtas = CtaState(
                        null,
                        null,
                        isNavigationVisible,
                        null,
                        null
                )
                initLastCardCtas(trackingContent)
            }
        }

        // cardIndex is 0 before any navigation, so this tracks position 1. With screenName
        // "X", the tracked event is "InAppMessages/X/1".
        screenAnalyticsTracker.position = cardIndex + 1
        screenAnalyticsTracker.screenName?.apply {
            screenAnalyticsTracker.tracker.track("InAppMessages/$this/${cardIndex + 1}")
        }

        cards.set(model.cards.map { CardViewModel(it) })
        // isReady turns true only after every field above has been set.
        isReady.set(true)
    }

    private fun trackCallToAction(
            cta: CallToAction?,
            primary: Boolean,
            trackingContent: TrackingContent?) {
        cta?.apply {
            // A LINK CTA is tracked as a link tap whether primary or not; otherwise a primary tap
            // also sends the tracking name and id, which may be null, and a null cta tracks
            // nothing.
            when (type) {
                CallToActionType.LINK -> analyticsTracker.trackLinkTapped(label)
                else                  -> if (primary)
                    analyticsTracker.trackPrimaryButtonTapped(
                            label, trackingContent?.name, trackingContent?.id)
                else analyticsTracker.trackSecondaryButtonTapped(label)
            }
        }
    }
}
