/*
 * Binds row data into selectable list rows, each with a radio-button action view whose checked
 * state follows a single selected index. That index starts at the first item flagged as selected
 * and is held through an ObservableIndexProperty delegate that is also given this adapter. Each
 * bind fills the text and asset, sets the radio button from the selected index, then attaches
 * fresh listeners for that position and item.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.lordalin.mistica.list.ListRowView

internal class SelectableListAdapter(private val items: ArrayList<RowWithCheckBoxViewData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * indexOfFirst yields -1 when no item is flagged, so no position matches and every radio
     * button binds unchecked.
     */
    private var selectedPosition: Int by ObservableIndexProperty(items.indexOfFirst {
        it.selected
    }, this)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on every holder coming from onCreateViewHolder below.
        val rowView = (holder as ListRowViewHolder).rowView
        val item = items[position]
        rowView.setTitle(item.title)
        rowView.setSubtitle(item.description)

        // Each asset kind passes its own int to ListRowView.r before binding the asset, and
        // SmallIcon and SmallImage both pass 1.
        when (val asset = item.asset) {
            is NotificationIcon.Image ->  {
                    ListRowView.r(rowView, 0)
                    rowView.bindAsset(asset.asset)
                }

            is NotificationIcon.LargeIcon ->  {
                    ListRowView.r(rowView, 2)
                    rowView.bindAsset(asset.asset)
                }

            is NotificationIcon.SmallIcon ->  {
                    ListRowView.r(rowView, 1)
                    rowView.bindAsset(asset.asset)
                }
            is NotificationIcon.SmallImage ->  {
                ListRowView.r(rowView, 1)
                rowView.bindAsset(asset.asset)
            }
            null -> {}
        }

        rowView.setBackgroundType(0)
        (rowView.getActionView() as? AppCompatRadioButton)?.apply {
            // The listener is cleared before isChecked is set, so the change made here does not
            // fire a listener left by an earlier binding of this recycled row with another
            // position and item.
            setOnCheckedChangeListener(null)
            isChecked = selectedPosition == position
            setOnCheckedChangeListener(RadioButtonCheckListener(this@apply, this@SelectableListAdapter, position, item))
        }
        // The click listener captures this bind's position and item, so a row bound again gets a
        // new listener.
        rowView.setOnClickListener(ItemClickListener(this, position, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches
        // item views itself.
        val itemView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.sheet_list_row_selectable_item, parent, false) as ListRowView
        return ListRowViewHolder(itemView)
    }

}
