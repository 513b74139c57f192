/*
 * Drives a repeating spinner animation. Each start resets the rotation to 0. Each repeat completes
 * the current sweep, saves the start, end and sweep as the previous values, and moves to the next
 * color. It then either restarts the animator, when a restart was requested, or counts one more
 * rotation.
 */
package unnamed;

import android.animation.Animator;

public final class RotationAnimatorListener implements Animator.AnimatorListener {
    public final SpinnerRotation.SpinnerState state;
    public final SpinnerRotation spinner;

    public RotationAnimatorListener(SpinnerRotation spinnerRotation, SpinnerRotation.SpinnerState spinnerState) {
        this.spinner = spinnerRotation;
        this.state = spinnerState;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.spinner.rotation = 0.0f;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        SpinnerRotation spinnerRotation = this.spinner;
        SpinnerRotation.SpinnerState spinnerState = this.state;
        spinnerRotation.updateRotation(1.0f, spinnerState, true);
        spinnerState.prevStart = spinnerState.startAngle;
        spinnerState.prevEnd = spinnerState.endAngle;
        spinnerState.prevSweep = spinnerState.sweepAngle;
        // The color index wraps; with 4 colors, index 3 moves to 0.
        spinnerState.setColorIndex((spinnerState.colorIndex + 1) % spinnerState.colors.length);
        // A requested restart is consumed once: the animator is cancelled, given a 1332 ms
        // duration and started again, and rotation is not incremented on this path.
        if (spinnerRotation.restartRequested) {
            spinnerRotation.restartRequested = false;
            animator.cancel();
            animator.setDuration(1332L);
            animator.start();
            // A pending restart flag on the state is cleared as well.
            if (spinnerState.restartPending) {
                spinnerState.restartPending = false;
                return;
            }
            return;
        }
        spinnerRotation.rotation += 1.0f;
    }
}
