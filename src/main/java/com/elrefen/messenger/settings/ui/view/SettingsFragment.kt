/*
 * Abstract base for settings screens that show the item view models of a SettingsViewModel in a
 * RecyclerView. Subclasses supply the view model and the adapter. onCreateView inflates a
 * data-binding layout bound to the view model. onViewCreated reads the level and keys from the
 * arguments, subscribes to the items, loading and main-level fields, and only then initializes the
 * view model. List changes are applied through DiffUtil, and the host activity's start and stop
 * are forwarded to the view model.
 */
package com.elrefen.messenger.settings.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.messenger.settings.ui.viewmodel.SettingsViewModel
import unnamed.BindingUtils
import unnamed.BooleanPropertyChangedCallback
import unnamed.ColorResolver
import unnamed.ColorResources
import unnamed.Ids
import unnamed.ItemDividerDecoration
import unnamed.ItemRendererAdapter
import unnamed.ItemRendererAdapter.ItemDiffCallback
import unnamed.ItemSpacingDecoration
import unnamed.LayoutResources
import unnamed.Optional
import unnamed.ScrollToTopListener
import unnamed.SettingsFragmentBinding

abstract class SettingsFragment : BaseFragment(), ScrollToTopListener {

	abstract var viewModel: SettingsViewModel

	abstract var itemRendererAdapter: ItemRendererAdapter

	private lateinit var settingsFragmentBinding: SettingsFragmentBinding

	private lateinit var itemsRecyclerView: RecyclerView

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setHasOptionsMenu(true)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		return BindingUtils.inflate<SettingsFragmentBinding>(
			inflater,
			LayoutResources.settings_fragment,
			container,
			false
		).run {
			settingsFragmentBinding = this
			setViewModel(this@SettingsFragment.viewModel)
			root
		}
	}

	/**
	 * Requires the view to exist, since itemsRecyclerView is assigned in onViewCreated.
	 */
	override fun onScrollToTop() {
		itemsRecyclerView.smoothScrollToPosition(0)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// requireArguments throws when no arguments Bundle was set, so callers must pass one; an
		// absent boolean reads as false and an absent string as null, which is wrapped in Optional
		// below.
		val isMainLevel = requireArguments().getBoolean(MAIN_LEVEL)
		val rootKey = requireArguments().getString(SETTING_ROOT_KEY)
		val titleKey = requireArguments().getString(SETTING_TITLE_KEY)
		val subtitleKey = requireArguments().getString(SETTING_SUBTITLE_KEY)

		bindRecyclerView(view)

		// Observers are registered before initialize is called, so changes made during
		// initialization reach them.
		BindingUtils.observe(viewModel.profileItemViewModels) { updateItemAdapter() }
		val isLoading = viewModel.loader.progress.isLoading
		isLoading.addOnPropertyChangedCallback(BooleanPropertyChangedCallback(isLoading) { onLoadingStateChange() })
		val mainLevelField = viewModel.isMainLevel
		mainLevelField.addOnPropertyChangedCallback(BooleanPropertyChangedCallback(mainLevelField) { onMainLevelChange() })

		viewModel.initialize(
			isMainLevel,
			Optional.ofNullable(rootKey),
			Optional.ofNullable(titleKey),
			Optional.ofNullable(subtitleKey),
		)
	}

	private fun bindRecyclerView(view: View) {
		itemsRecyclerView = view.findViewById(Ids.items)
		itemsRecyclerView.adapter = itemRendererAdapter
		itemsRecyclerView.addItemDecoration(ItemSpacingDecoration(context, itemRendererAdapter))
		itemsRecyclerView.addItemDecoration(ItemDividerDecoration(context, itemRendererAdapter))
	}

	private fun onLoadingStateChange() {
		if (viewModel.loader.progress.isLoading.get()) {
			showProgressDialog()
		} else {
			hideProgressDialog()
		}
	}

	private fun onMainLevelChange() {
		// The main level gets the colorBorderLow background, and deeper levels get
		// colorBackground.
		val backgroundColorRes = if (viewModel.isMainLevel.get()) {
			ColorResources.colorBorderLow
		} else {
			ColorResources.colorBackground
		}
		// context is null while detached, and then the background is left unchanged.
		context?.let {
			settingsFragmentBinding.contentContainer.setBackgroundColor(ColorResolver.resolve(it, backgroundColorRes))
		}
	}

	private fun updateItemAdapter() {
		val items = viewModel.profileItemViewModels.get()
		// The diff compares the adapter's current list with the new one, so it must be computed
		// before the list is replaced. dispatchUpdatesTo then sends only the insert, remove, move
		// and change notifications.
		val diffResult = DiffUtil.calculateDiff(
			ItemDiffCallback(
				itemRendererAdapter,
				items
			)
		)

		itemRendererAdapter.items.clear()
		itemRendererAdapter.items.addAll(items)
		diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(itemRendererAdapter))
	}

	fun onActivityStarted() = viewModel.onActivityStarted()

	fun onActivityPaused() = viewModel.onActivityPaused()

	companion object {

		const val MAIN_LEVEL = "main_level"
		const val SETTING_ROOT_KEY = "root_key"
		const val SETTING_TITLE_KEY = "title_key"
		const val SETTING_SUBTITLE_KEY = "subtitle_key"
	}

}
