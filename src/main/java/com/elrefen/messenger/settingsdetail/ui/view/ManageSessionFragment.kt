/*
 * Shows the user's other sessions in a list and offers a menu action that closes them. Changes to
 * the view model's otherSessions list reach both the adapter, through a diff, and the view model's
 * own handleListChanged. Changes to closeAllEnabled go to handlePropertyChanged. Callbacks are
 * added in onViewCreated and removed in onDestroyView through a stored lambda, so each view gets
 * its own set. The close-all item is visible only while the adapter holds items. That count is
 * checked both when the menu is created and after each list change, since either can happen first.
 */
package com.elrefen.messenger.settingsdetail.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.elrefen.commons.analytics.Screen
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.messenger.R
import com.elrefen.messenger.settingsdetail.ui.viewmodel.ManageSessionViewModel
import unnamed.InjectableActivity
import unnamed.InjectionComponent
import unnamed.ItemsDiffCallback
import unnamed.ListChangedCallback
import unnamed.ManageSessionAdapter
import unnamed.ManageSessionComponent
import unnamed.ManageSessionFragmentBinding
import unnamed.ObservableItems
import unnamed.Optional
import unnamed.PropertyChangedCallback
import unnamed.RecyclerViewConfigurator
import unnamed.optionalOf

class ManageSessionFragment : BaseFragment() {

    lateinit var viewModel: ManageSessionViewModel

    lateinit var adapter: ManageSessionAdapter

    /**
     * Stays empty until onCreateOptionsMenu runs, so visibility updates that arrive before the
     * menu exists do nothing.
     */
    private var closeAllMenuAction: Optional<MenuItem> = Optional.empty()

    /**
     * Removes the view model callbacks registered for the current view.
     */
    private var removeViewCallbacks: (() -> Unit)? = null

    /**
     * The action follows the item count: a count of 2 shows it and a count of 0 hides it.
     */
    private fun updateCloseAllVisibility(itemCount: Int) {
        closeAllMenuAction.ifPresent { closeAllMenuItem ->
            closeAllMenuItem.isVisible = itemCount > 0
        }
    }

    override fun buildInjectionComponent(ioCActivity: InjectableActivity): InjectionComponent<ManageSessionFragment> =
        (ioCActivity.componentProvider as ManageSessionComponentProvider).getComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.manage_session, menu)
        closeAllMenuAction = optionalOf(menu.findItem(R.id.manage_session_close_all))
        // Applies the current count, which catches up with any items loaded before the menu was
        // inflated.
        updateCloseAllVisibility(adapter.itemsCount())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val manageSessionBinding = DataBindingUtil.inflate<ManageSessionFragmentBinding>(
            inflater,
            R.layout.manage_session_fragment,
            container,
            false
        )

        manageSessionBinding.recyclerView.run {
            setHasFixedSize(true)
            RecyclerViewConfigurator.configure(this)
            isFocusable = false
        }
        ViewCompat.setNestedScrollingEnabled(manageSessionBinding.recyclerView, false)

        manageSessionBinding.viewModel = viewModel
        manageSessionBinding.adapter = adapter
        return manageSessionBinding.root
    }

    override fun onDestroyView() {
        // Unhooks the callbacks that hold the adapter, so list changes stop reaching a destroyed
        // view. Nulling the field makes a later call do nothing until onViewCreated sets a new
        // lambda.
        removeViewCallbacks?.invoke()
        removeViewCallbacks = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // This is cleared in onDestroy rather than onDestroyView, so whatever callback the
        // dispatcher holds is kept while only the view is recreated.
        viewModel.dispatcher.setCallback(null)
        super.onDestroy()
    }

    fun onMenuOpened() {
        viewModel.analytics.trackSessionManagementMenuTapped()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.manage_session_close_all ->
                viewModel.handleCloseOthersSession().let { true }

            else ->
                false
        }
    }

    override fun onResume() {
        super.onResume()
        screenTransitionController.openScreen(Screen.SESSION_MANAGEMENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Diffs the changed session list into the adapter and refreshes the close-all action.
        val sessionsDiffCallback = ListChangedCallback { adapterList ->
            val oldList = adapter.items
            val newList = adapterList
            val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(
                ItemsDiffCallback(oldList, newList)
            )

            // The diff was computed while adapter.items still held the old list. Swapping the
            // items before dispatching means the adapter's change notifications describe the list
            // it now holds.
            adapter.items = ObservableItems(adapterList)
            diffResult.dispatchUpdatesTo(adapter)
            updateCloseAllVisibility(adapter.itemsCount())
        }
        viewModel.otherSessions.addOnListChangedCallback(sessionsDiffCallback)
        with(viewModel) {
            val sessionsChangedCallback = ListChangedCallback { observableList ->
                handleListChanged(observableList)
            }
            otherSessions.addOnListChangedCallback(sessionsChangedCallback)
            val closeAllCallback = PropertyChangedCallback { observable ->
                handlePropertyChanged(observable)
            }
            closeAllEnabled.addOnPropertyChangedCallback(closeAllCallback)
            // Captures the exact callback instances, because removal needs the same objects that
            // were added.
            removeViewCallbacks = {
                otherSessions.removeOnListChangedCallback(sessionsDiffCallback)
                otherSessions.removeOnListChangedCallback(sessionsChangedCallback)
                closeAllEnabled.removeOnPropertyChangedCallback(closeAllCallback)
            }
            // Loading only after every callback is registered means the first results reach both
            // the adapter and the view model's handlers.
            loadDeviceSessions()
        }
    }

    interface ManageSessionComponentProvider {
        fun getComponent(): ManageSessionComponent
    }
}
