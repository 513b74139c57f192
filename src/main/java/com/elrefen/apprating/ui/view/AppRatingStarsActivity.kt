/*
 * Shows a star-rating screen backed by an injected view model and records that it was shown.
 * onCreate binds the layout to the view model and forwards each rating change to it. It closes the
 * screen when the view model's stars property changes and starts a cooldown through the startup
 * coordinator. It then resolves the origin event and copies the threshold and URL callbacks from
 * any visibility response. createInjector supplies the component that fills viewModel.
 */
package com.elrefen.apprating.ui.view

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.elrefen.commons.log.Logger
import javax.inject.Inject
import unnamed.AppRatingStarsActivityInjector
import unnamed.AppRatingStarsBinding
import unnamed.AppRatingStarsViewModel
import unnamed.AuthRequest
import unnamed.LoginContextHolder
import unnamed.PropertyChangedCallback
import unnamed.ResourceIds
import unnamed.SetCoolDownPeriodStart
import unnamed.StartupCoordinator
import unnamed.StringIds
import unnamed.ValueSink
import unnamed.AppInjectionComponent

class AppRatingStarsActivity : AuthRequest() {

    companion object {
        /**
         * Indexed by rating minus one, so rating 3 reads index 2, the three-star label; only
         * ratings 1 to 5 have an entry.
         */
        private val ratingAccessibilityLabels = listOf(
                StringIds.app_rating_accessibility_one_star,
                StringIds.app_rating_accessibility_two_star,
                StringIds.app_rating_accessibility_three_star,
                StringIds.app_rating_accessibility_four_star,
                StringIds.app_rating_accessibility_five_star
        )
    }

    /**
     * A lateinit property, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: AppRatingStarsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceIds.dialog_app_rating_stars)
        val dataBinding: AppRatingStarsBinding =
                DataBindingUtil.setContentView(this, ResourceIds.dialog_app_rating_stars)
        dataBinding.viewModel = viewModel
        // Keeps the dialog open when the user taps outside it, so it closes only through the view
        // model.
        setFinishOnTouchOutside(false)

        dataBinding.ratingBar.setOnRatingBarChangeListener(object : RatingBar.OnRatingBarChangeListener {
            override fun onRatingChanged(rating: Int) {
                viewModel.selectedStars = rating
                // A rating of 0 disables sending and leaves the send button's previous content
                // description in place.
                viewModel.sendEnabled.set(rating > 0)
                if (rating > 0) dataBinding.sendButton.contentDescription = dataBinding.sendButton.context.getString(
                    StringIds.app_rating_accessibility_send,
                    getString(ratingAccessibilityLabels[rating - 1])
                )
            }
        })
        // The callback ignores which property changed, so any notification from stars closes the
        // screen.
        viewModel.stars.addOnPropertyChangedCallback(PropertyChangedCallback { finish() })

        val event = intent?.getStringExtra("extra.trigger_event")
        val rateKey = viewModel.appRatingKey
        val config = viewModel.config
        val visibilityResponse = viewModel.responseProvider.get()
        // Cooldown period
        val coordinator = viewModel.startup.value as StartupCoordinator
        // The cooldown starts as soon as the screen is created, before any rating is chosen.
        val medalliaHolder = coordinator.medalliaHolder.value as SetCoolDownPeriodStart
        medalliaHolder()
        Logger.verbose("Medallia", "Cool down period starts now")

        // The intent extra wins; otherwise the response's origin is used, and it stays null when
        // both are absent.
        val originEvent = event ?: visibilityResponse?.originEvent
        viewModel.originEvent = originEvent
        viewModel.triggerEvent = event

        if (visibilityResponse != null) {
            config.trackShown(rateKey, originEvent)
            // Loading additional settings.
            val threshold = visibilityResponse.threshold
            // Only a positive threshold replaces the view model's value; 0 or less keeps its
            // default.
            if (threshold > 0) {
                viewModel.threshold = threshold
            }
            // A callback is set only when its URL is non-null and non-empty.
            if (visibilityResponse.positiveUrl?.isNotEmpty() == true) {
                viewModel.positiveCallback = { viewModel.openPositiveUrl(visibilityResponse) }
            }
            if (visibilityResponse.negativeUrl?.isNotEmpty() == true) {
                viewModel.negativeCallback = { viewModel.openNegativeUrl(visibilityResponse) }
            }
        } else {
            // Without a response, shown is tracked with a null origin even when the intent carried
            // a trigger event.
            config.trackShown(rateKey, null)
        }
    }

    /**
     * The cast throws ClassCastException if the component does not implement the nested interface.
     */
    override fun createInjector(component: AppInjectionComponent): ValueSink<AppRatingStarsActivity> =
            (component as AppRatingStarsActivityInjectionActivityComponent).createComponent(LoginContextHolder(this))

    interface AppRatingStarsActivityInjectionActivityComponent {
        fun createComponent(target: LoginContextHolder): AppRatingStarsActivityInjector
    }
}
