package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.messenger.settings.ui.viewmodel.SettingItemViewModel

/**
 * The settings list's adapter: a row with each item's title. The list's owner replaces [items]
 * and dispatches the changes.
 */
class ItemRendererAdapter : RecyclerView.Adapter<ItemRendererAdapter.ItemViewHolder>() {

    val items: MutableList<SettingItemViewModel> = ArrayList()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.settings_item, parent, false) as TextView)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.title.text = items[position].title
    }

    class ItemViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    /**
     * The changes from the adapter's current items to the new ones: the same item is the same
     * setting key.
     */
    class ItemDiffCallback(
        private val adapter: ItemRendererAdapter,
        private val newItems: List<SettingItemViewModel>,
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = adapter.items.size

        override fun getNewListSize() = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            adapter.items[oldItemPosition].key == newItems[newItemPosition].key

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            adapter.items[oldItemPosition] == newItems[newItemPosition]
    }
}
