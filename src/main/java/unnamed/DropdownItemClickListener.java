/*
 * Handles a click in a DropdownSpinner's popup list. It resolves the chosen item and writes its
 * text into the spinner. If the spinner has its own item click listener, the click is forwarded to
 * it with the popup's list as parent. The popup is dismissed at the end.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final DropdownSpinner spinner;

    public DropdownItemClickListener(DropdownSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        Object selection;
        View selectedView;
        int selectedItemPosition;
        long selectedItemId;
        // A negative pos means no row was given. The selection then falls back to the list's
        // selected item while the popup is showing, or null when it is not.
        selection = pos < 0 ? (this.spinner.popup.popupWindow.isShowing() ? this.spinner.popup.dropDownList.getSelectedItem() : null) : this.spinner.getAdapter().getItem(pos);
        this.spinner.setText(DropdownSpinner.selectionToText(this.spinner, selection), false);
        AdapterView.OnItemClickListener onItemClickListener = this.spinner.getOnItemClickListener();
        if (onItemClickListener != null) {
            // When view is null or pos is negative, the list's current selection is reported
            // instead. If the popup is hidden, that selection becomes a null view, position -1 and
            // id Long.MIN_VALUE.
            if (view != null && pos >= 0) {
                selectedView = view;
                selectedItemPosition = pos;
                selectedItemId = id;
            } else {
                selectedView = this.spinner.popup.popupWindow.isShowing() ? this.spinner.popup.dropDownList.getSelectedView() : null;
                selectedItemPosition = this.spinner.popup.popupWindow.isShowing() ? this.spinner.popup.dropDownList.getSelectedItemPosition() : -1;
                selectedItemId = this.spinner.popup.popupWindow.isShowing() ? this.spinner.popup.dropDownList.getSelectedItemId() : Long.MIN_VALUE;
            }
            ListPopupWindow listPopupWindow = this.spinner.popup;
            onItemClickListener.onItemClick(listPopupWindow.dropDownList, selectedView, selectedItemPosition, selectedItemId);
        }
        // Dismissal runs only after the selection and listener values are read, since the
        // fallbacks above consult the list only while popupWindow reports it is showing.
        this.spinner.popup.dismiss();
    }
}
