/*
 * Shows a list bound to an injected view model and presenter, keeps the presenter's items in step
 * with the view model's observable list, and asks for confirmation on back press while selections
 * are pending. onCreateView inflates the binding and hands it both injected objects. onViewCreated
 * must run after that, because it reads the binding and registers the list callback. onDestroyView
 * removes that callback and clears the binding, so neither outlives the view.
 */
package com.elrefen.optinout.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import com.elrefen.commons.analytics.Screen
import com.elrefen.commons.ui.BaseFragment
import javax.inject.Inject
import unnamed.AnalyticsEvents
import unnamed.AnalyticsTracker3
import unnamed.ArrayListImpl
import unnamed.DialogClickListener2
import unnamed.OnBackPressedHandler
import unnamed.FeedbackDialogClickListener2
import unnamed.ItemsDiffCallback
import unnamed.ListBindingBase
import unnamed.LocalizedActivity
import unnamed.Presenter2
import unnamed.R
import unnamed.SimpleListChangedCallback
import unnamed.ValueSink
import unnamed.ViewModelState2

class OptInOutFragment : BaseFragment(), OnBackPressedHandler {

    @Inject
    lateinit var adapter: Presenter2

    @Inject
    lateinit var viewModel: ViewModelState2

    private var _binding: ListBindingBase? = null

    private var listChangedCallback: SimpleListChangedCallback? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is only non-null
     * between those calls.
     */
    private val binding: ListBindingBase
        get() = _binding!!

    private fun getSaveChangesTitle() = getString(R.string.optinout_save_changes)

    override fun buildInjectionComponent(
        ioCActivity: LocalizedActivity
    ): ValueSink<OptInOutFragment> {
        // Throws ClassCastException unless the activity's presenter implements
        // InjectionComponentProvider.
        return InjectionComponentProvider::class.java.cast(ioCActivity.presenter).provideComponent()
    }

    /**
     * Returns true, consuming the back press, only when selectionsById is non-empty and the dialog
     * has been shown. Otherwise it returns false so the default back handling proceeds.
     */
    override fun onBackPressed(): Boolean = viewModel.takeIf { it.selectionsById.isNotEmpty() }?.let {
        with(it) {
            // Logs the dialog before it appears. The cast of navigator.value to AnalyticsTracker3
            // throws if the value has another type.
            AnalyticsEvents.trackEvent(
                "feedback_view",
                "popup_info",
                resourceProvider.getString(R.string.optinout_confirmation_dialog_title),
                8,
                navigator.value as AnalyticsTracker3
            )
            val dialog = feedbackProvider.create(R.string.optinout_confirmation_dialog_description)
            dialog.setTitle(R.string.optinout_confirmation_dialog_title)
            dialog.setPositiveButton(
                R.string.optinout_confirmation_dialog_positive_button,
                FeedbackDialogClickListener2(it)
            )
            // The negative button passes 0 to DialogClickListener2 along with the view model.
            dialog.setNegativeButton(
                R.string.optinout_confirmation_dialog_negative_button,
                DialogClickListener2(
                    it,
                    0
                )
            )
            dialog.show()
            return@let true
        }
    } ?: false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = ListBindingBase.inflate(inflater)
        binding.setViewModel(viewModel)
        binding.setPresenter(adapter)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback captures this fragment through adapter, so it is unregistered before the
        // reference is dropped.
        listChangedCallback?.let { viewModel.items.removeOnListChangedCallback(it) }
        listChangedCallback = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.logger.trackScreen(Screen.SDK_MANAGEMENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.saveButton.text = getSaveChangesTitle()
        val callback = SimpleListChangedCallback { list ->
            // Diff the adapter's current items against the changed list and apply the updates
            val listAdapter = adapter
            // Throws if the callback is ever invoked with a null list.
            val newItems = list!!
            // The diff runs against the adapter's old items, so it must happen before they are
            // replaced on the next line.
            val result = DiffUtil.calculateDiff(ItemsDiffCallback(listAdapter.items, newItems))
            listAdapter.items = ArrayListImpl(newItems)
            // Updates are dispatched only after the new items are assigned, so the adapter binds
            // from the new list when notified.
            result.dispatchUpdatesTo(AdapterListUpdateCallback(listAdapter))
        }
        listChangedCallback = callback
        // Registered before initObHniList runs, so any change it makes to the list reaches the
        // adapter.
        viewModel.items.addOnListChangedCallback(callback)
        viewModel.initObHniList(getSaveChangesTitle())
    }

    /**
     * The hosting activity's presenter must implement this for buildInjectionComponent to succeed.
     */
    interface InjectionComponentProvider {
        fun provideComponent(): ValueSink<OptInOutFragment>
    }
}
