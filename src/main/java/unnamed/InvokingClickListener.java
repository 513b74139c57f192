/*
 * Dialog click listener that runs the stored action on any click, whichever dialog and button were
 * involved.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class InvokingClickListener implements DialogInterface.OnClickListener {
	public final Function0 action;

	public InvokingClickListener(Function0 function0) {
		this.action = function0;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		action.invoke();
	}
}
