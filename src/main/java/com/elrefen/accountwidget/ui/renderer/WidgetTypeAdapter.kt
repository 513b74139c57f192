/*
 * Shows widget types as single-choice rows and keeps one of them marked as selected. Submitted
 * lists are diffed by DiffCallback, and bound rows route clicks to selectItem, which updates the
 * items' selected flags, notifies the item's listener and stores the new index. Storing the index
 * goes through SelectedPositionProperty, which redraws the rows whose check state changed. Lists
 * should be passed in through submitItems so the stored index matches the flagged item.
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
import unnamed.WidgetType

internal class WidgetTypeAdapter :
    ListAdapter<WidgetType, WidgetTypeAdapter.ViewHolder>(DiffCallback) {

    /**
     * Only the title is compared, so a change in selection alone is not redrawn by the diff; the
     * selectedPosition delegate handles those redraws.
     */
    private object DiffCallback : DiffUtil.ItemCallback<WidgetType>() {

        override fun areItemsTheSame(
            oldItem: WidgetType,
            newItem: WidgetType
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: WidgetType,
            newItem: WidgetType
        ): Boolean {
            return oldItem.title == newItem.title
        }
    }

    internal class ViewHolder(val rowView: ListRowView) :
        RecyclerView.ViewHolder(rowView)

    /**
     * When the index moves to a valid row, for example from 1 to 3, it redraws rows 1 and 3 on the
     * main thread. A value of -1 or one past the list end causes no redraw.
     */
    private class SelectedPositionProperty(
        initialValue: Int,
        private val adapter: WidgetTypeAdapter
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
     * The list is empty at construction, so this starts as -1.
     */
    private val selectedPositionDelegate: SelectedPositionProperty =
        SelectedPositionProperty(currentList.indexOfFirst { it.selected }, this)

    private var selectedPosition by selectedPositionDelegate

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
            .inflate(R.layout.screen_account_widget_settings_type_item, parent, false)
        // The inflated root must be a ListRowView, or this cast fails.
        val rowView = inflater as ListRowView
        return ViewHolder(rowView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.rowView.setTitle(item.title)
        holder.rowView.setOnClickListener {
            // Uses the live adapter position, skipping clicks on rows that are being removed.
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) selectItem(position = current, item = getItem(current))
        }
        val actionView = holder.rowView.getActionView()
        // Rows whose action view is not a radio button get no check state and are selected only
        // through the row click.
        val radioButton = actionView as? AppCompatRadioButton

        if (radioButton != null) {
            radioButton.isChecked = selectedPosition == position
            radioButton.setOnClickListener {
                val current = holder.adapterPosition
                if (current != RecyclerView.NO_POSITION) selectItem(position = current, item = getItem(current))
            }
        }
    }

    /**
     * The old index is read from selectedPosition before it is overwritten, so the old row's flag
     * can be cleared first and its row redrawn by the delegate.
     */
    private fun selectItem(position: Int, item: WidgetType) {
        if (selectedPosition != -1) getItem(selectedPosition).selected = false
        getItem(position).selected = true
        item.listener.onSelected(item)
        selectedPosition = position
    }

    internal fun submitItems(phoneLineSubscriptionList: List<WidgetType>) {
        submitList(phoneLineSubscriptionList)
        // Indexed in the submitted list, since currentList may be updated only after the diff
        // finishes; -1 when nothing is flagged.
        selectedPosition = phoneLineSubscriptionList.indexOfFirst { it.selected }
    }
}
