/*
 * Click handler for one checkbox row. It passes the row item's id to the item's own listener, then
 * stores this row's position through the adapter's first delegated property, selectedPosition.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final CheckBoxRowAdapter owner;
    public final int position;
    public final RowViewData.RowWithCheckBoxViewData item;

    public ItemClickListener(CheckBoxRowAdapter owner, int position, RowViewData.RowWithCheckBoxViewData item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.item.onClickListener.onItemClick(this.item.id);
        this.owner.selectedPosition.setValue(CheckBoxRowAdapter.delegatedProperties[0], this.position);
    }
}
