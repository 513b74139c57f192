/*
 * Click handler for one row of an account switcher sheet. It switches to that row's account when
 * it differs from the current selection, then always closes the sheet.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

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
        final AccountSwitcherBottomSheet dialog = this.owner.rendererState;
        if (dialog == null) {
            // If rendererState has not been set, the click throws.
            Intrinsics.throwUninitializedPropertyAccessException("rendererState");
            throw null;
        }
        final AccountSwitcherBottomSheet.AccountSwitcherCallbacks adapter = dialog.callbacks;
        final int selected = adapter.getSelectedIndex();
        // A negative index or a click on the already selected row skips the switch, but the sheet
        // is still dismissed. Example: with selected 2 and row 0 clicked, the action runs, account
        // 0 is selected, and the sheet closes.
        if (selected >= 0) {
            final int position = this.position;
            if (selected != position) {
                dialog.action.perform();
                adapter.selectAccount(position);
            }
        }
        dialog.dismiss();
    }
}
