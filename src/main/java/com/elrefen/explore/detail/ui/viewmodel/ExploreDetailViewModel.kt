/*
 * Loads one explore detail item, turns it into a list of screen items, and publishes the result as
 * a ViewState on LiveData. loadContent cancels any earlier request and starts an RxJava chain. The
 * chain records a card interaction from the raw data, maps that data to Content or falls back to
 * GenericError, and sends an ecommerce view-item event for Content that has tracking data. It then
 * sets the state on the main thread. navigateTo reads the current state, and onCleared disposes
 * the running request.
 */
package com.elrefen.explore.detail.ui.viewmodel

import android.content.Context
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrefen.explore.cardInteractions.data.CardInteractionStatus
import com.elrefen.explore.detail.repository.LoyaltyTypeData
import com.elrefen.explore.detail.usecase.GetExploreDetailTracking
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import unnamed.ActionButton
import unnamed.AnalyticsEvent
import unnamed.DefaultScreenTransitionController
import unnamed.DetailData
import unnamed.DetailModel
import unnamed.EcommerceEvent
import unnamed.EcommerceItem
import unnamed.EcommerceTracker
import unnamed.ExploreDetailViewModelFactory
import unnamed.ExploreStringResources
import unnamed.ExternalLinkAction
import unnamed.GetExploreDetail
import unnamed.ImageModel
import unnamed.LoyaltyDetailModel
import unnamed.RelativeDateFormatter
import unnamed.SaveCardInteraction
import unnamed.ScreenTransitionController
import unnamed.StringProvider
import unnamed.TrackingFormat

/**
 * Everything it needs comes through the constructor; params fixes which item this instance loads,
 * so a ViewModel serves exactly one detail item.
 */
class ExploreDetailViewModel(
    val viewModelFactory: ExploreDetailViewModelFactory,
    val getExploreDetail: GetExploreDetail,
    val getExploreDetailTracking: GetExploreDetailTracking,
    val ecommerceTracker: EcommerceTracker,
    val screenTransitionController: ScreenTransitionController,
    val saveCardInteraction: SaveCardInteraction,
    val params: Params
) : ViewModel() {

    /**
     * observableState below is this same object typed as read-only LiveData, so the screen
     * observes it while only this class writes.
     */
    val state: MutableLiveData<ViewState> = MutableLiveData()
    val observableState: LiveData<ViewState> = state

    /**
     * Starts as an empty disposable so that the first loadContent and an early onCleared can
     * dispose it without a null check.
     */
    var disposable: Disposable = Disposables.empty()

    init {
        // Observers see Loading before loadContent is ever called.
        state.value = ViewState.Loading
    }

    override fun onCleared() {
        disposable.dispose()
    }

    fun loadContent() {
        // Only an error is replaced by Loading; existing Content stays visible while a reload
        // runs.
        if (state.value is ViewState.Error) state.value = ViewState.Loading
        // Disposing first keeps an older request from writing its result into state after a newer
        // one.
        disposable.dispose()
        // Order matters: saveCardInteraction sees the raw data before mapping, and onErrorReturn
        // covers failures from loading, saving and buildViewState alike. This chain therefore
        // yields only Content or GenericError, never NetworkError. Everything before observeOn
        // runs on the upstream thread; only setValue is moved to the main thread.
        disposable = getExploreDetail.execute(params.type, params.id)
            .doOnSuccess(::saveCardInteraction)
            .map { buildViewState(it) }
            .onErrorReturn { ViewState.Error.GenericError }
            .doOnSuccess { viewState ->
                if (viewState is ViewState.Content) {
                    // Tracking data is looked up separately from the detail and also carries the
                    // category the user picked.
                    val tracking = getExploreDetailTracking.execute(
                        params.type,
                        params.id,
                        params.selectedCategoryId,
                        params.selectedCategoryName
                    )
                    // With no tracking data, no ecommerce event is sent, but the content is still
                    // shown.
                    if (tracking != null) {
                        val subcategory = TrackingFormat.normalize(tracking.subcategory)
                        // The category field joins both levels with a pipe: category "A" and
                        // normalized subcategory "b" give "A|b".
                        val category = "${tracking.category}|$subcategory"
                        // Remaining time until expiration, only when still in the future
                        val remainingTime = tracking.expirationDate?.let { expiration ->
                            (expiration.toInt() - ecommerceTracker.timeProvider.currentTimeSeconds())
                                .takeIf { it > 0 }
                        }
                        // remainingTime is in seconds. Expiration 1000 and now 400 give 600, while
                        // now 1200 gives null. The offer id is sent with an OL_ prefix.
                        val product = EcommerceItem.Product(
                            tracking.id,
                            tracking.name,
                            category,
                            tracking.brand,
                            remainingTime,
                            tracking.variant,
                            "OL_" + tracking.offerId,
                            tracking.price
                        )
                        ecommerceTracker.analytics.dispatcher.dispatch(EcommerceEvent.ViewItem(product))
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(state::setValue)
    }

    /**
     * The loaded content's navigation URL wins over the argument. The argument is used only when
     * the state is not Content or that URL is null; if both are null, nothing happens.
     */
    fun navigateTo(navigableUrl: String?) {
        val url = observableState.value?.run {
            when (this) {
                is ViewState.Content -> model.navigationUrl()
                else -> null
            }
        } ?: navigableUrl
        url?.let { screenTransitionController.navigateTo(it) }
    }

    /**
     * Only loyalty data is recorded. A subscribed promotion counts as COMPLETED and any other as
     * VISITED, keyed by params.id.
     */
    private fun saveCardInteraction(detailData: DetailData) {
        if (detailData !is DetailData.Loyalty) return
        val cardInteractionStatus = if (detailData.content.subscribed) {
            CardInteractionStatus.COMPLETED
        } else {
            CardInteractionStatus.VISITED
        }
        saveCardInteraction.execute(params.id, cardInteractionStatus)
    }

    private fun buildViewState(detailData: DetailData): ViewState {
        val title = detailData.title
        // As an expression, this when must be exhaustive, so any new DetailData subtype needs a
        // branch here.
        val content = when (detailData) {
            is DetailData.Loyalty -> detailData.content
        }
        val loyaltyFactory = viewModelFactory.loyaltyFactory
        val type = content.type
        val category = content.category
        val name = content.name
        val id = content.id
        val typePath = when (type) {
            LoyaltyTypeData.EXPERIENCE -> "experience"
            LoyaltyTypeData.VOUCHER -> "voucher"
            LoyaltyTypeData.INFORMATIVE -> "informative"
            LoyaltyTypeData.DISCOUNT_CODE -> "discountcode"
        }
        // For example, VOUCHER, category "c", id "7" and name "n" give "loyalty-promo/detail/" +
        // normalized "voucher" + "/" + normalized "c" + "/7/" + normalized "n", which is then
        // passed through formatScreenName.
        val screenName = TrackingFormat.formatScreenName(
            "loyalty-promo/detail/" + TrackingFormat.normalize(typePath) + "/" +
                TrackingFormat.normalize(category) + "/" + id + "/" + TrackingFormat.normalize(name)
        )
        val timeProvider = loyaltyFactory.timeProvider
        val validityPeriod = content.validityPeriod
        // The comparison is strict and in seconds, and a promotion with no validity period never
        // counts as expired.
        val isExpired = validityPeriod != null && validityPeriod.endDate < timeProvider.currentTimeSeconds()
        val linkActionFactory = loyaltyFactory.linkActionFactory
        val stringProvider = loyaltyFactory.stringProvider
        val subscribed = content.subscribed
        // Expired or already subscribed promotions get no action button
        val actionButton = if (isExpired || subscribed) {
            null
        } else {
            // INFORMATIVE promotions reuse the experience label.
            val labelRes = when (type) {
                LoyaltyTypeData.VOUCHER -> ExploreStringResources.explore_detail_loyalty_voucher_action_button_label
                LoyaltyTypeData.EXPERIENCE -> ExploreStringResources.explore_detail_loyalty_experience_action_button_label
                LoyaltyTypeData.INFORMATIVE -> ExploreStringResources.explore_detail_loyalty_experience_action_button_label
                LoyaltyTypeData.DISCOUNT_CODE -> ExploreStringResources.explore_detail_loyalty_discount_code_action_button_label
            }
            val buttonText = stringProvider.getString(labelRes)
            // The tap callback sends an analytics event carrying the normalized button text,
            // alongside whatever action the factory builds for the URL.
            val action = linkActionFactory.create(content.action.url) {
                loyaltyFactory.tracker.analytics.track(
                    AnalyticsEvent("loyalty_promo", "primary_button_tapped", TrackingFormat.normalize(buttonText))
                )
            }
            ActionButton(buttonText, action)
        }

        val image = content.image
        // A missing image description becomes an empty string.
        val imageDescription = image.description ?: ""
        val imageModel = ImageModel(loyaltyFactory.imageLoader, image.url, imageDescription)

        val expirationFormatter = loyaltyFactory.expirationFormatter
        // The label appears only when a validity period exists and asks to be shown, whether or
        // not the promotion has expired.
        val expirationLabel = validityPeriod?.takeIf { it.showExpirationDate }?.let { period ->
            val dateFormatter = expirationFormatter.dateFormatter as RelativeDateFormatter
            val timeMillis = TimeUnit.SECONDS.toMillis(period.endDate)
            val context = dateFormatter.context as Context
            // An end date that falls today gets a relative date-time string, and one that falls
            // tomorrow gets a relative span from now at day resolution. Any other date gets an
            // absolute date, with 86400000 being one day in milliseconds.
            val formattedDate: CharSequence = if (DateUtils.isToday(timeMillis)) {
                DateUtils.getRelativeDateTimeString(context, timeMillis, 86400000L, 86400000L, 0)
            } else if (DateUtils.isToday(timeMillis - 86400000L)) {
                DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(), 86400000L, 0)
            } else {
                DateUtils.formatDateTime(context, timeMillis, 65544)
            }
            (expirationFormatter.stringProvider as StringProvider)
                .getString(ExploreStringResources.explore_expiration_indicator_label, formattedDate)
        }

        val header = DetailItem.Header(
            imageModel,
            content.title,
            content.subtitle,
            expirationLabel,
            content.caption,
            content.footnote
        )
        // The header is always the first item.
        val headerItems = emptyList<DetailItem>() + header

        // Same test as isExpired, so expired wins over subscribed when both hold.
        val isExpiredForStatus =
            validityPeriod != null && validityPeriod.endDate < timeProvider.currentTimeSeconds()
        val statusRes: Int? = if (isExpiredForStatus) {
            ExploreStringResources.explore_detail_loyalty_expired
        } else if (subscribed) {
            ExploreStringResources.explore_detail_loyalty_subscribed
        } else {
            null
        }
        val statusLabel = if (statusRes != null) DetailItem.StatusLabel(stringProvider.getString(statusRes)) else null
        // The status label follows the header only when one of the two states applies.
        val itemsWithStatus = headerItems + listOfNotNull(statusLabel)

        val conditionEntries = content.conditions.map { DetailItem.Conditions.Entry(it.title, it.description) }
        val itemsWithConditions = itemsWithStatus +
            if (conditionEntries.isNotEmpty()) listOf(DetailItem.Conditions(conditionEntries)) else emptyList<DetailItem>()
        val itemsWithDescription = itemsWithConditions + DetailItem.Description(content.description)

        val links = content.links
        // Each link keeps its own text for the tap tracking.
        val linkItems = links.map { link ->
            val action = linkActionFactory.create(link.destination.url) {
                loyaltyFactory.tracker.trackLinkTapped(link.text)
            }
            DetailItem.Link(link.text, action)
        }
        val legalGrounds = content.legalGrounds
        // The divider separates the regular links from the legal grounds link
        val divider = if (links.isNotEmpty() && legalGrounds != null) DetailItem.Divider else null
        // Unlike the other links, this one is always built as an ExternalLinkAction through
        // externalLinkOpener instead of through linkActionFactory.
        val legalGroundsItem = if (legalGrounds != null) {
            val url = legalGrounds.destination.url
            val onClick = { loyaltyFactory.tracker.trackLinkTapped(legalGrounds.text) }
            val action = ExternalLinkAction(loyaltyFactory.externalLinkOpener, url, 0, onClick)
            DetailItem.Link(legalGrounds.text, action)
        } else {
            null
        }
        // The final order is header, status, conditions, description, links, divider and legal
        // grounds, with the status, conditions, divider and legal grounds each optional.
        val items = itemsWithDescription + (linkItems + listOfNotNull(divider, legalGroundsItem))

        val model = LoyaltyDetailModel(screenName, actionButton, items)
        return ViewState.Content(title, model)
    }

    /**
     * Loading is the initial state, and Error is reached by loadContent only through GenericError.
     */
    sealed class ViewState {
        object Loading : ViewState()
        sealed class Error : ViewState() {
            object NetworkError : Error()
            object GenericError : Error()
        }

        data class Content(val title: String, val model: DetailModel) : ViewState()

        /**
         * Only Content can supply a button, and it may still be null when the promotion is expired
         * or subscribed.
         */
        fun getButton(): ActionButton? {
            return when (this) {
                is Content -> model.actionButton()
                else -> null
            }
        }
    }

    /**
     * Holds the constructor's dependencies except params. It accepts the concrete
     * DefaultScreenTransitionController but exposes it typed as ScreenTransitionController.
     */
    class ExploreDependencies(
        val viewModelFactory: ExploreDetailViewModelFactory,
        val getExploreDetail: GetExploreDetail,
        val getExploreDetailTracking: GetExploreDetailTracking,
        val ecommerceTracker: EcommerceTracker,
        screenTransitionController: DefaultScreenTransitionController,
        val saveCardInteraction: SaveCardInteraction
    ) {
        val screenTransitionController: ScreenTransitionController = screenTransitionController
    }

    /**
     * type and id select the item for both loading and tracking, and id also keys the card
     * interaction; the selected category fields go only to tracking.
     */
    data class Params(
        val type: String,
        val id: String,
        val selectedCategoryId: String,
        val selectedCategoryName: String
    )
}
