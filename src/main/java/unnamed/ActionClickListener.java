/*
 * Adapts a Kotlin no-argument function to a dialog click listener: any click, whatever the dialog
 * or button, invokes the stored function and discards its result.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements DialogInterface.OnClickListener {
   public final Function0 onClickAction;

   public ActionClickListener(Function0 onClickAction) {
      this.onClickAction = onClickAction;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.onClickAction.invoke();
   }
}
