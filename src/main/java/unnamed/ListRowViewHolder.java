/*
 * RecyclerView holder that wraps a single ListRowView and keeps a typed reference to it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.mistica.list.ListRowView;

public final class ListRowViewHolder extends RecyclerView.ViewHolder {
   public final ListRowView rowView;

   public ListRowViewHolder(ListRowView rowView) {
      super(rowView);
      this.rowView = rowView;
   }
}
