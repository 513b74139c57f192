package unnamed;

import android.view.View;

/**
 * Click handler for one row of a selection dialog, bound to that row's position.
 */
public final class DialogItemClickListener implements View.OnClickListener
{
    public final ResourceListAdapter owner;
    public final int position;

    public DialogItemClickListener(final ResourceListAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        final SelectionDialog dialog = this.owner.onClickListener;
        if (dialog == null) {
            // If onClickListener has not been set, the click throws.
            Intrinsics.throwUninitializedPropertyAccessException("onClickListener");
            throw null;
        }
        final SelectionDialog.SelectionAdapter adapter = dialog.adapter;
        final int selected = adapter.getSelectedPosition();
        // A negative selected position means nothing is selected. In that case selection is not
        // changed and the dialog only closes.
        if (selected >= 0) {
            final int position = this.position;
            if (selected != position) {
                // The listener is notified before the adapter's selection is updated.
                dialog.listener.onSelectionChanged();
                adapter.selectAccount(position);
            }
        }
        // The dialog closes on every click, including a click on the row that is already selected.
        dialog.dismiss();
    }
}
