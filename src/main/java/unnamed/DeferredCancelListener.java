/*
 * Turns a dialog cancel, such as a back press, into a resolved Deferred2 carrying
 * DialogResult.Cancelled. Waiting code therefore sees cancellation as a result, not a rejection.
 */
package unnamed;

import android.content.DialogInterface;

import com.elrefen.deferred.Deferred2;

public final class DeferredCancelListener implements DialogInterface.OnCancelListener {
  public final Deferred2 deferred;

  public DeferredCancelListener(Deferred2 deferred2) {
    this.deferred = deferred2;
  }

  @Override // android.content.DialogInterface.OnCancelListener
  public final void onCancel(DialogInterface dialogInterface) {
    this.deferred.resolve(DialogResult.Cancelled.INSTANCE);
  }
}
