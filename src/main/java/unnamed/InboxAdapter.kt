/*
 * Shows the inbox feed's items as notification rows in a RecyclerView. ListAdapter diffs each new
 * list against the old one with ItemCallback, so only changed rows are rebound. A holder finds its
 * two text views once, when it is created, and onBindViewHolder then fills them and sets the tap
 * action for the item at that position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.inbox.feed.ui.viewmodel.InboxItem

/**
 * The inbox feed's rows: each notification with its title and description; a tap runs its row
 * action.
 */
class InboxAdapter : ListAdapter<InboxItem, InboxAdapter.NotificationHolder>(ItemCallback) {

    class NotificationHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.inbox_notification_title)
        val description: TextView = view.findViewById(R.id.inbox_notification_description)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationHolder =
        NotificationHolder(LayoutInflater.from(parent.context).inflate(R.layout.inbox_notification_item, parent, false))

    override fun onBindViewHolder(holder: NotificationHolder, position: Int) {
        // Only notification items fill a row; any other item returns here and leaves the holder as
        // it was.
        val notification = getItem(position) as? InboxItem.NotificationViewModel ?: return
        holder.title.text = notification.title
        holder.description.text = notification.description
        // The listener is set again on every bind, so a recycled row runs the action of the item
        // it shows now, not the one it showed before.
        holder.itemView.setOnClickListener { notification.onRowClick() }
    }

    private object ItemCallback : DiffUtil.ItemCallback<InboxItem>() {
        /**
         * Two items are the same row when their ids match; a matched row is rebound only when
         * equals reports different content.
         */
        override fun areItemsTheSame(oldItem: InboxItem, newItem: InboxItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: InboxItem, newItem: InboxItem) = oldItem == newItem
    }
}
