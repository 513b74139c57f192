/*
 * Shows the detail screen for one explore item. Intent extras are read into lateinit fields, which
 * onCreate then passes to the view model factory. The resulting view model is stored on the
 * injected section binder, and its UI state is drawn at once if already loaded and observed for
 * later changes. onStart refreshes the view model and sets the analytics screen name each time the
 * screen becomes visible.
 */
package com.elrefen.explore.detail.ui.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lordalin.platform.commons.compat.getParcelableCompat
import com.elrefen.commons.analytics.Screen
import com.elrefen.explore.R
import com.elrefen.explore.content.repository.CardData
import javax.inject.Inject
import unnamed.AppInjectionComponent
import unnamed.AuthRequestHandlerActivity
import unnamed.ExploreDetailBinding
import unnamed.ExploreDetailComponent
import unnamed.ExploreDetailSectionBinder
import unnamed.ExploreDetailToolbarObserver
import unnamed.Injector
import unnamed.LoginContextHolder
import unnamed.ViewModel2
import unnamed.ViewModelFactory4
import unnamed.applyWindowInsets

class ExploreDetailActivity : AuthRequestHandlerActivity() {
    @Inject
    lateinit var detailView: ExploreDetailSectionBinder
    private lateinit var id: String
    private lateinit var type: String
    private lateinit var title: String
    private lateinit var selectedCategoryId: String
    private lateinit var selectedCategoryName: String

    /**
     * The cast requires the app's injection component to implement DetailComponentFactory; any
     * other component type throws ClassCastException.
     */
    override fun createInjector(appInjectionComponent: AppInjectionComponent): Injector<*> {
        return (appInjectionComponent as DetailComponentFactory)
            .createDetailComponent(LoginContextHolder(this))
    }

    /**
     * Every extra except the title is force-unwrapped, so a missing id, type or category extra
     * throws. onCreate reads these lateinit fields, so this must have run before they are used
     * there.
     */
    override fun readIntentExtras(intent: Intent) {
        val exploreCardData =
            intent.getParcelableCompat("extra_explore_card", CardData::class.java)
        id = intent.getStringExtra("extra_explore_detail_id")!!
        type = intent.getStringExtra("extra_explore_detail_type")!!
        val titleExtra = intent.getStringExtra("extra_explore_detail_title")
        // A null or empty title falls back to the loyalty_title string resource, so an empty
        // string gives that resource's text.
        title = if (titleExtra.isNullOrEmpty()) getString(R.string.loyalty_title) else titleExtra
        selectedCategoryId =
            intent.getStringExtra("extra_explore_detail_selected_category_id")!!
        selectedCategoryName =
            intent.getStringExtra("extra_explore_detail_selected_category_name")!!
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ExploreDetailBinding>(
            this,
            R.layout.explore_detail_content
        )
        binding.lifecycleOwner = this

        val itemContainer = findViewById<ViewGroup>(R.id.explore_detail_content)
        val viewModelFactory = ViewModelFactory4(
            detailView.bindingFactory,
            type,
            id,
            selectedCategoryId,
            selectedCategoryName
        )

        // Through the activity's viewModelStore, an existing ViewModel2 is returned on recreation
        // and the factory, with its extras, is only used when none is stored yet.
        detailView.viewModel = ViewModelProvider(
            viewModelStore,
            viewModelFactory,
            defaultViewModelCreationExtras
        )[ViewModel2::class]

        binding.setViewModel(detailView.viewModel)
        val state = detailView.viewModel.uiState
        val viewState = state.value
        // A non-null value here means state already exists, as after recreation. The screen name
        // is set to null until onStart sets it again, and a Loaded state is drawn now instead of
        // waiting for the observer.
        if (viewState != null) {
            detailView.viewModel.setScreenName(null)
            if (viewState is ViewModel2.State.Loaded) {
                val toolbar = findViewById<Toolbar>(R.id.action_bar)
                ExploreDetailSectionBinder.renderSections(detailView, itemContainer, viewState, toolbar)
            }
        }

        state.observe(this, ExploreDetailToolbarObserver(detailView, itemContainer, this))

        val toolbar: Toolbar = findViewById(R.id.action_bar)
        toolbar.title = title
        setToolbar(toolbar)
        // Window setup comes after setToolbar.
        AuthRequestHandlerActivity.configureWindow(this)

        val container = findViewById<View>(R.id.explore_detail_container)
        container.applyWindowInsets()
    }

    /**
     * This runs on every start, including returns from other screens, so content is refreshed and
     * the screen name set again each time.
     */
    override fun onStart() {
        super.onStart()
        detailView.viewModel.run {
            refresh()
            setScreenName(Screen.EXPLORE_DETAIL.screenName)
        }
    }

    interface DetailComponentFactory {
        fun createDetailComponent(loginContextHolder: LoginContextHolder): ExploreDetailComponent
    }

    companion object {
        const val UNSET_VALUE = 0
    }
}
