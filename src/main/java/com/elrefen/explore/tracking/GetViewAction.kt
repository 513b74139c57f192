/*
 * Finds a RecyclerView inside a view and, if its adapter is a BindingListAdapter, hands it to the
 * binder with a lookup from position to that item's view model.
 */
package com.elrefen.explore.tracking

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.BindingListAdapter
import unnamed.ItemViewModel
import unnamed.ViewModelBinder

open class GetViewAction(
    private val viewModelBinder: ViewModelBinder
) {
    fun findRecyclerView(view: View, resId: Int): RecyclerView = view.findViewById(resId)

    fun onViewModelActions(view: RecyclerView) {
        val adapter = view.adapter
        // With any other adapter, nothing is bound.
        if (adapter is BindingListAdapter) {
            viewModelBinder.bind(view) { position -> adapter.items[position] as ItemViewModel }
        }
    }
}
