/*
 * Fragment that hands its lifecycle, menu, back and scroll events to an injected ExploreView.
 * Injection comes from the host activity's component, which must implement ComponentProvider.
 * onCreateView binds the view, and onDestroyView releases it. Controllers set on the fragment are
 * stored on the view.
 */
package com.elrefen.explore.content.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.explore.R
import javax.inject.Inject
import unnamed.ActivityHost
import unnamed.ComponentBuilder
import unnamed.Controller
import unnamed.ControllerAware
import unnamed.FragmentExploreBinding
import unnamed.inflateBinding

class ExploreFragment : BaseFragment(), ControllerAware {

    companion object {

        @JvmStatic
        fun build(): ExploreFragment {
            return ExploreFragment()
        }
    }

    @Inject
    internal lateinit var exploreView: ExploreView

    override fun buildInjectionComponent(ioCActivity: ActivityHost): ComponentBuilder<ExploreFragment> {
        // Class.cast throws ClassCastException if the activity component is not a
        // ComponentProvider.
        return ComponentProvider::class.java.cast(ioCActivity.component).getInjectionComponent()
    }

    override fun onBackShouldProceed(): Boolean {
        // The fragment's answer is whatever ExploreView decides.
        return exploreView.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Empties the menu before the superclass call, so the fragment adds no items of its own.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentExploreBinding = inflater.inflateBinding(R.layout.fragment_explore, container)
        // Lets data-bound observers follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        exploreView.onBindView(binding, this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with onBindView in onCreateView; runs after the superclass tears down the view.
        exploreView.release()
    }

    override fun onFragmentNotVisible() {
        exploreView.onFragmentNotVisible()
    }

    override fun onFragmentVisible() {
        exploreView.onFragmentVisible()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The result is ignored, and the home item still goes to the superclass.
            exploreView.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onScrollToTop() {
        // Smooth scroll, so the list animates back to the first item.
        exploreView.recyclerView.smoothScrollToPosition(0)
    }

    override fun set(controller: Controller) {
        exploreView.controller = controller
    }

    interface InjectionComponent : ComponentBuilder<ExploreFragment>

    interface ComponentProvider {

        fun getInjectionComponent(): InjectionComponent
    }
}
