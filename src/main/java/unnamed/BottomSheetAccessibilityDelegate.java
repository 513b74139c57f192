/*
 * Accessibility delegate that ties a bottom sheet dialog's cancelable flag to the dismiss action.
 * Node setup advertises dismiss and marks the node dismissable only while the dialog is
 * cancelable. Performing dismiss on a cancelable dialog cancels it; any other action, or dismiss
 * on a dialog that cannot be cancelled, goes to the default handling.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetAccessibilityDelegate extends AccessibilityDelegateCompat {
  public final BottomSheetDialog dialog;

  public BottomSheetAccessibilityDelegate(BottomSheetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNode infoCompat) {
    AccessibilityNodeInfo info = infoCompat.info;
    // The superclass fills the node first, so the dismiss action and flag set below are added on
    // top of its defaults.
    super.onInitializeAccessibilityNodeInfo(host, infoCompat);
    if (dialog.cancelable) {
      // 1048576 is the dismiss action id
      infoCompat.addAction(1048576);
      info.setDismissable(true);
      return;
    }
    info.setDismissable(false);
  }

  @Override
  public final boolean performAccessibilityAction(View host, int action, Bundle args) {
    boolean performAccessibilityAction;
    // Example: action 1048576 with cancelable false falls through to super, which then decides the
    // returned value.
    if (action != 1048576 || !dialog.cancelable) {
      performAccessibilityAction = super.performAccessibilityAction(host, action, args);
    } else {
      dialog.cancel();
      performAccessibilityAction = true;
    }
    return performAccessibilityAction;
  }
}
