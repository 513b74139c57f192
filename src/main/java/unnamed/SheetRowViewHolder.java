/*
 * View holder for one sheet row, looking up its title text and asset image once at construction so
 * binding can reuse them.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SheetRowViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout rowView;
    public final TextView titleText;
    public final ImageView assetImage;

    public SheetRowViewHolder(ConstraintLayout view) {
        super(view);
        this.rowView = view;
        // findViewById returns null when the id is absent from this layout, which would leave the
        // field null.
        this.titleText = (TextView) view.findViewById(SheetViewIds.sheet_row_action_title_text);
        this.assetImage = (ImageView) view.findViewById(SheetViewIds.sheet_row_action_asset_image);
    }
}
