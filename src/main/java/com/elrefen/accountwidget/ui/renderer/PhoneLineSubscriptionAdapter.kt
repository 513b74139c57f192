/*
 * Shows a list of phone line subscriptions as single-choice rows and tracks which one is picked.
 * ListAdapter diffs each submitted list with DiffCallback. onBindViewHolder fills a ListRowView
 * and sends clicks to selectItem, which moves the selected flag between items, calls the item's
 * listener and writes selectedPosition. Writing selectedPosition goes through
 * SelectedPositionProperty, which asks the adapter to redraw the old and new rows so their radio
 * buttons update. Data should come in through submitItems so the stored position follows the
 * items' selected flags.
 */
package com.elrefen.accountwidget.ui.renderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.accountwidget.R
import com.lordalin.mistica.list.ListRowView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.PhoneLineSubscription

internal class PhoneLineSubscriptionAdapter :
    ListAdapter<PhoneLineSubscription, PhoneLineSubscriptionAdapter.ViewHolder>(DiffCallback) {

    /**
     * Rows are matched by id, and a matched row is redrawn by the diff when its title, subtitle or
     * selected flag differs.
     */
    private object DiffCallback : DiffUtil.ItemCallback<PhoneLineSubscription>() {

        override fun areItemsTheSame(
            oldItem: PhoneLineSubscription,
            newItem: PhoneLineSubscription
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: PhoneLineSubscription,
            newItem: PhoneLineSubscription
        ): Boolean {
            return oldItem.title == newItem.title &&
                    oldItem.subtitle == newItem.subtitle &&
                    oldItem.selected == newItem.selected
        }
    }

    internal class ViewHolder(val rowView: ListRowView) :
        RecyclerView.ViewHolder(rowView)

    /**
     * Delegate behind selectedPosition. When the value changes to an index inside the current
     * list, it redraws both the previous and the new row: a move from 2 to 0 refreshes rows 2 and
     * 0. A new value of -1, meaning nothing is selected, triggers no redraw.
     */
    private class SelectedPositionProperty(
        initialValue: Int,
        private val adapter: PhoneLineSubscriptionAdapter
    ) : ObservableProperty<Int>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            // Only refresh the rows when the new position points to an existing item
            if (newValue != oldValue && newValue >= 0 && newValue < adapter.currentList.size) {
                MainScope().launch {
                    adapter.notifyItemChanged(oldValue)
                    adapter.notifyItemChanged(newValue)
                }
            }
        }
    }

    /**
     * Built while the adapter's list is still empty, so it starts at -1 until submitItems sets it.
     */
    private val selectedPositionDelegate: SelectedPositionProperty =
        SelectedPositionProperty(currentList.indexOfFirst { it.selected }, this)

    private var selectedPosition by selectedPositionDelegate

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
            .inflate(R.layout.screen_account_widget_settings_line_item, parent, false)
        // The layout's root view must be a ListRowView, or this cast throws.
        val rowView = inflater as ListRowView
        return ViewHolder(rowView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.rowView.setTitle(item.title)
        holder.rowView.setSubtitle(item.subtitle)
        holder.rowView.setOnClickListener {
            // Reads the holder's position at click time rather than the captured bound position,
            // which can be stale after items move. NO_POSITION means the row is being removed, so
            // the click is ignored.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                selectItem(position = currentPosition, item = getItem(currentPosition))
            }
        }
        val actionView = holder.rowView.getActionView()
        // Only a radio button action view is checked and wired; with any other action view, the
        // row click is the only way to select.
        val radioButton = actionView as? AppCompatRadioButton

        if (radioButton != null) {
            radioButton.isChecked = selectedPosition == position
            radioButton.setOnClickListener {
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    selectItem(position = currentPosition, item = getItem(currentPosition))
                }
            }
        }
    }

    /**
     * Flags are moved before the listener runs, and selectedPosition is written last so its
     * delegate sees the old index and can redraw that row.
     */
    private fun selectItem(position: Int, item: PhoneLineSubscription) {
        if (selectedPosition != -1) getItem(selectedPosition).selected = false
        getItem(position).selected = true
        item.selectionListener.onSelected(item)
        selectedPosition = position
    }

    internal fun submitItems(phoneLineSubscriptionList: List<PhoneLineSubscription>) {
        submitList(phoneLineSubscriptionList)
        // Taken from the submitted list itself, because ListAdapter may apply the list to
        // currentList later, after diffing; the result is -1 when no item is flagged.
        selectedPosition = phoneLineSubscriptionList.indexOfFirst { it.selected }
    }
}
