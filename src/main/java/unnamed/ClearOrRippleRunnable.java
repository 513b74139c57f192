/*
 * Runs one of two deferred actions chosen by kind: 0 clears the duration text of a DefaultPlayerUi
 * target, and any other value passes the target to RippleHostView.a.
 */
package unnamed;

import androidx.compose.material.ripple.RippleHostView;

public final class ClearOrRippleRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public ClearOrRippleRunnable(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((DefaultPlayerUi) this.target).durationText.setText("");
                return;
            default:
                RippleHostView.a((RippleHostView) this.target);
        }
    }
}
