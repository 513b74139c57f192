/*
 * Screen that resolves an Explore URL. It reads a required params string and an optional card from
 * the intent and passes them, with the injected provider, to a factory that builds the view model.
 * It then binds the view model to the layout and closes the activity once the view model's finish
 * state becomes Finish.
 */
package com.elrefen.explore.resolveurl.ui.view

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.elrefen.explore.content.repository.CardData
import com.lordalin.platform.commons.compat.getParcelableCompat
import javax.inject.Inject
import unnamed.ActivityInjector
import unnamed.ActivityModule
import unnamed.AppInjectionComponent
import unnamed.BaseActivity
import unnamed.DataBindings
import unnamed.ExploreResolveUrlActivityBinding
import unnamed.ExploreResolveUrlComponentHost
import unnamed.ExploreResolveUrlViewModel
import unnamed.ExploreResolveUrlViewModelFactory
import unnamed.R

class ExploreResolveUrlActivity : BaseActivity() {

    @Inject
    lateinit var viewModelProvider: ExploreResolveUrlViewModel.Provider

    override fun createInjector(appInjectionComponent: AppInjectionComponent): ActivityInjector<ExploreResolveUrlActivity> =
        (appInjectionComponent as ExploreResolveUrlComponentHost).inject(ActivityModule(this))

    override fun readIntentExtras(intent: Intent) {
        cardData = intent.getParcelableCompat("extra_explore_card", CardData::class.java)
        // The params field is lateinit and is read in onCreate, so this must run before onCreate;
        // the !! throws if the extra is missing.
        params = intent.getStringExtra("extra_explore_resolve_url_params")!!
    }

    private lateinit var params: String
    private var cardData: CardData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider keeps the view model across configuration changes, so the factory's
        // params and card are used only when no view model exists yet.
        val viewModel = ViewModelProvider(
            this,
            ExploreResolveUrlViewModelFactory(viewModelProvider, params, cardData)
        ).get(ExploreResolveUrlViewModel::class.java)
        (DataBindings.setContentView(this, R.layout.explore_resolve_url_activity) as ExploreResolveUrlActivityBinding)
            .bind(viewModel)

        viewModel.finishActivityLiveData.apply {
            // Checks the current value first, so a view model that has already finished closes the
            // activity during onCreate; the observer below handles later changes.
            if (value == ExploreResolveUrlViewModel.State.Finish) {
                finish()
            }
            observe(this@ExploreResolveUrlActivity) {
                if (it == ExploreResolveUrlViewModel.State.Finish) {
                    finish()
                }
            }
        }
    }
}
