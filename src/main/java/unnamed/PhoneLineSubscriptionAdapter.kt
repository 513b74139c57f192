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

class PhoneLineSubscriptionAdapter :
    ListAdapter<PhoneLineSubscriptionItemViewModel, PhoneLineSubscriptionAdapter.RowViewHolder>(DiffCallback) {

    /**
     * Backs selectedPosition so that each assignment runs afterChange. It starts at -1, because
     * currentList is still empty when the adapter is built.
     */
    private val selectedPositionObservable =
        object : ObservableProperty<Int>(indexOfSelected(currentList)) {
            override fun afterChange(
                property: KProperty<*>,
                oldValue: Int,
                newValue: Int
            ) {
                // Only an in-range new index triggers a redraw. Assigning -1 (nothing selected) or
                // the same index again changes no rows.
                if (newValue != oldValue && newValue >= 0 && newValue < currentList.size) {
                    // Both rows are redrawn on the main thread, so the old radio clears and the new
                    // one checks.
                    Handler(Looper.getMainLooper()).post {
                        notifyItemChanged(oldValue)
                        notifyItemChanged(newValue)
                    }
                }
            }
        }
    private var selectedPosition: Int by selectedPositionObservable

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RowViewHolder {
        // The layout's root must be a ListRowView, or the cast throws ClassCastException.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.screen_account_widget_settings_line_item, parent, false) as ListRowView
        return RowViewHolder(view)
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        holder.rowView.apply {
            val item = getItem(position)

            setTitle(item.title)
            setSubtitle(item.description)

            // The listeners capture the bound position; selectItem finds the row's current index.
            setOnClickListener { this@PhoneLineSubscriptionAdapter.selectItem(position, item) }
            (actionView as? AppCompatRadioButton)?.apply {
                // Every bind sets the checked state explicitly, because a recycled radio button
                // would otherwise keep the state of the row it showed before.
                isChecked = selectedPosition == position
                setOnClickListener(RadioClickListener(this, this@PhoneLineSubscriptionAdapter, position, item))
            }
        }
    }

    class RowViewHolder(val rowView: ListRowView) : RecyclerView.ViewHolder(rowView)

    /**
     * Gives the first flagged item's index, so if several items are flagged, the earliest one
     * wins. Gives -1 when none is flagged.
     */
    private fun indexOfSelected(list: List<PhoneLineSubscriptionItemViewModel>) = list.indexOfFirst { it.isSelected }

    override fun submitList(list: List<PhoneLineSubscriptionItemViewModel>?) {
        super.submitList(list)
        // Takes the selection from the submitted items' flags, and the observer then redraws the
        // old and new rows.
        selectedPosition = indexOfSelected(list!!)
    }

    fun selectItem(position: Int, item: PhoneLineSubscriptionItemViewModel) {
        // A row moved without a rebind has a stale position, so the item is found by id.
        val current = currentList.indexOfFirst { it.id == item.id }
        if (current == -1) return
        // Clears the flag on the previously selected item. This keeps at most one item flagged for
        // indexOfSelected and the diff.
        if (selectedPosition != -1) {
            getItem(selectedPosition).isSelected = false
        }
        getItem(current).isSelected = true
        item.onClick(item)
        // For example, with index 0 selected and the item at index 2 tapped, flags move from 0 to
        // 2 and rows 0 and 2 are redrawn. Tapping index 2 again still calls onClick but redraws
        // nothing.
        selectedPosition = current
    }

    /**
     * ListAdapter uses this callback to diff each submitted list against currentList.
     */
    object DiffCallback : DiffUtil.ItemCallback<PhoneLineSubscriptionItemViewModel>() {
        // Same item when the ids match
        override fun areItemsTheSame(
            oldItem: PhoneLineSubscriptionItemViewModel,
            newItem: PhoneLineSubscriptionItemViewModel
        ): Boolean =
            oldItem.id == newItem.id

        // Same contents when title, subtitle and selection match
        override fun areContentsTheSame(
            oldItem: PhoneLineSubscriptionItemViewModel,
            newItem: PhoneLineSubscriptionItemViewModel
        ): Boolean =
            oldItem.title == newItem.title
                    && oldItem.description == newItem.description
                    && oldItem.isSelected == newItem.isSelected
    }
}
