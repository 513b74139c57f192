/*
 * RecyclerView holder whose item view is the ViewBinder's view; the binder stays reachable through
 * itemModel.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public final ViewBinder itemModel;

   public ItemViewHolder(ViewBinder itemModel) {
      super(itemModel.view);
      this.itemModel = itemModel;
   }
}
