/*
 * Shows a single-choice list of widget items, each a row whose optional radio button marks the one
 * selected entry. The selected index lives in an observable delegate that, on a valid change,
 * posts refreshes of the old and new rows to the main thread. submitList and selectItem both
 * reassign that index, and selectItem also moves the enabled flag between items and invokes the
 * chosen item's data callback.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lordalin.mistica.list.ListRowView

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class WidgetTypeAdapter :
    ListAdapter<AccountWidgetItem, WidgetTypeAdapter.WidgetTypeViewHolder>(
        WidgetTypeDiffCallback.DIFF_CALLBACK
    ) {

    private inner class SelectedPositionProperty(initial: Int) : ObservableProperty<Int>(initial) {

        /**
         * Only a differing, non-negative index inside currentList triggers refreshes, and posting
         * defers both notifications to a later main-loop message.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            if (newValue != oldValue && newValue >= 0) {
                if (newValue < currentList.size) {
                    Handler(Looper.getMainLooper()).post {
                        notifyItemChanged(oldValue)
                        notifyItemChanged(newValue)
                    }
                }
            }
        }
    }

    /**
     * At construction no list has been submitted yet, so the initial index is -1.
     */
    var selectedPosition: Int by SelectedPositionProperty(
        currentList.indexOfFirst { it.enabled }
    )
        private set

    override fun onBindViewHolder(holder: WidgetTypeViewHolder, position: Int) {
        val item = getItem(position)
        holder.rowView.run {
            title = item.title
            // The position is captured at bind time; selectItem finds the row's current index.
            setOnClickListener { selectItem(position, item) }
            (actionView as? AppCompatRadioButton)?.let {
                it.isChecked = selectedPosition == position
                it.setOnClickListener { selectItem(position, item) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewTypeAdapter: Int): WidgetTypeViewHolder =
        WidgetTypeViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.screen_account_widget_settings_type_item, parent, false
            ) as ListRowView
        )

    fun submitList(list: ArrayList<AccountWidgetItem>) {
        super.submitList(list)
        // The index follows the first enabled item: flags false, true, true give 1, and a list
        // with none enabled gives -1.
        selectedPosition = list.indexOfFirst { it.enabled }
    }

    class WidgetTypeViewHolder(
        val rowView: ListRowView
    ) : RecyclerView.ViewHolder(rowView)

    class WidgetTypeDiffCallback private constructor() :
        DiffUtil.ItemCallback<AccountWidgetItem>() {
        /**
         * Rows are matched by title and their contents are compared by type only.
         */
        override fun areItemsTheSame(oldItem: AccountWidgetItem, newItem: AccountWidgetItem) =
            oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: AccountWidgetItem, newItem: AccountWidgetItem) =
            oldItem.type == newItem.type

        companion object {
            val DIFF_CALLBACK = WidgetTypeDiffCallback()
        }
    }

    fun selectItem(position: Int, item: AccountWidgetItem) {
        // A row moved without a rebind has a stale position, so the item is found by title.
        val current = currentList.indexOfFirst { it.title == item.title }
        // A tapped item that is no longer in the list changes nothing.
        if (current == -1) return
        // The previously selected item loses its flag before the new one gains it.
        if (selectedPosition != -1) {
            getItem(selectedPosition).enabled = false
        }
        getItem(current).enabled = true
        item.data(item)
        // Assigning last refreshes both rows: moving from 1 to 2 disables item 1, enables item 2,
        // and rebinds rows 1 and 2.
        selectedPosition = current
    }
}
