/*
 * Terms-and-conditions screen for an Explore card. It takes a title, summary and URL from the
 * intent, along with an optional card. It builds its view model directly, using an open-URL action
 * for that URL and the provider's tracker. It then sets a custom background and a fixed toolbar
 * title, and records a screen view on every resume.
 */
package com.elrefen.explore.termsandconditions.ui.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.elrefen.commons.analytics.Screen
import com.elrefen.explore.content.repository.CardData
import com.lordalin.platform.commons.compat.getParcelableCompat
import javax.inject.Inject
import unnamed.ActivityInjector
import unnamed.ActivityModule
import unnamed.AppInjectionComponent
import unnamed.BaseActivity
import unnamed.DataBindings
import unnamed.ExploreTermsAndConditionsActivityBinding
import unnamed.ExploreTermsAndConditionsComponentHost
import unnamed.ExploreTermsAndConditionsViewModel
import unnamed.R
import unnamed.getCustomActivityBackgroundDrawable

class ExploreTermsAndConditionsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelProvider: ExploreTermsAndConditionsViewModel.Provider

    private var cardData: CardData? = null
    /**
     * These lateinit fields are read in onCreate, so readIntentExtras must have filled them before
     * then, or reading them throws.
     */
    private lateinit var title: String
    private lateinit var summary: String
    private lateinit var url: String

    override fun createInjector(appInjectionComponent: AppInjectionComponent): ActivityInjector<ExploreTermsAndConditionsActivity> =
        (appInjectionComponent as ExploreTermsAndConditionsComponentHost).inject(ActivityModule(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindings.setContentView(
            this,
            R.layout.explore_terms_and_conditions_activity
        ) as ExploreTermsAndConditionsActivityBinding
        val provider = viewModelProvider
        // The view model is constructed directly rather than through ViewModelProvider, so every
        // onCreate creates a new one, including after recreation.
        binding.bind(
            ExploreTermsAndConditionsViewModel(
                title,
                summary,
                provider.openExploreUrlActionFactory.build(url),
                provider.tracker,
                cardData
            )
        )

        binding.mainContent.background = getCustomActivityBackgroundDrawable(this)

        val toolbar = findViewById<Toolbar>(R.id.action_bar)
        toolbar.setTitle(R.string.explore_terms_and_conditions_terms_apply)
        setToolbar(toolbar)
    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume rather than onCreate, so the screen is tracked each time it
        // returns to the foreground.
        screenAwareView.trackScreen(Screen.EXPLORE_TERMS_AND_CONDITIONS)
    }

    override fun readIntentExtras(intent: Intent) {
        cardData = intent.getParcelableCompat("extra_explore_card", CardData::class.java)
        // The !! throws if the title, summary or URL extra is absent; only the card may be
        // missing.
        title = intent.getStringExtra("extra_explore_terms_and_conditions_title")!!
        summary = intent.getStringExtra("extra_explore_terms_and_conditions_summary")!!
        url = intent.getStringExtra("extra_explore_terms_and_conditions_url")!!
    }
}
