/*
 * Implements a Kotlin no-argument callback whose behaviour is chosen by the kind given at
 * construction. Kind 0 re-enables a LazyActionRunner, and any other kind leaves the open area
 * activation screen for MainActivity. The target must match the kind, or the cast fails.
 */
package unnamed;

import android.content.Intent;

import com.elrefen.messenger.openarea.ui.OpenAreaActivationActivity;
import com.elrefen.messenger.ui.activity.MainActivity;

import kotlin.jvm.functions.Function0;

public final class ActivationCallback implements Function0 {
  public final int kind;

  public final Object target;

  public ActivationCallback(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    int i = this.kind;
    Object obj = this.target;
    switch (i) {
      case 0:
        ((LazyActionRunner) obj).setEnabled(true);
        return kotlin.Unit.INSTANCE;
      default:
        OpenAreaActivationActivity openAreaActivationActivity = (OpenAreaActivationActivity) obj;
        Intent intent = new Intent(openAreaActivationActivity, MainActivity.class);
        // Reuses an existing MainActivity instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Passes false under the animated splash key.
        intent.putExtra("extra_main_activity_should_show_animated_splash", false);
        openAreaActivationActivity.startActivity(intent);
        // Finishing removes the activation screen from the back stack.
        openAreaActivationActivity.finish();
        return kotlin.Unit.INSTANCE;
    }
  }
}
