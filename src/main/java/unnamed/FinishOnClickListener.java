/*
 * A dialog button listener that finishes the given activity on a click when finishOnClick is true
 * and otherwise does nothing. The dialog and which arguments are ignored.
 */
package unnamed;

import android.content.DialogInterface;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final boolean finishOnClick;
    public final AuthRequest activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        if (this.finishOnClick) {
            this.activity.finish();
        }
    }

    public FinishOnClickListener(AuthRequest activity, boolean finishOnClick) {
        this.finishOnClick = finishOnClick;
        this.activity = activity;
    }
}
