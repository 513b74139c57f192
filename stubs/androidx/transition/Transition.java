// Stand-in for androidx.transition Transition (not served here): a framework Transition whose
// capture and animator hooks take the androidx values type.
package androidx.transition;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class Transition extends android.transition.Transition {
    public Transition() {
    }

    public Transition(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface TransitionListener {
        void onTransitionStart(Transition transition);

        void onTransitionEnd(Transition transition);

        void onTransitionCancel(Transition transition);

        void onTransitionPause(Transition transition);

        void onTransitionResume(Transition transition);
    }

    public abstract void captureStartValues(TransitionValues transitionValues);

    public abstract void captureEndValues(TransitionValues transitionValues);

    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        return null;
    }

    @Override
    public final void captureStartValues(android.transition.TransitionValues transitionValues) {
        captureStartValues(new TransitionValues(transitionValues));
    }

    @Override
    public final void captureEndValues(android.transition.TransitionValues transitionValues) {
        captureEndValues(new TransitionValues(transitionValues));
    }

    @Override
    public final Animator createAnimator(ViewGroup sceneRoot, android.transition.TransitionValues startValues,
            android.transition.TransitionValues endValues) {
        return createAnimator(sceneRoot, startValues == null ? null : new TransitionValues(startValues),
                endValues == null ? null : new TransitionValues(endValues));
    }

    public Transition addListener(TransitionListener listener) {
        // Each listener is wrapped in a new framework listener, and this stub offers no
        // removeListener for it, unlike androidx, which lets a listener be removed again.
        super.addListener(new android.transition.Transition.TransitionListener() {
            @Override public void onTransitionStart(android.transition.Transition t) { listener.onTransitionStart(Transition.this); }

            @Override public void onTransitionEnd(android.transition.Transition t) { listener.onTransitionEnd(Transition.this); }

            @Override public void onTransitionCancel(android.transition.Transition t) { listener.onTransitionCancel(Transition.this); }

            @Override public void onTransitionPause(android.transition.Transition t) { listener.onTransitionPause(Transition.this); }

            @Override public void onTransitionResume(android.transition.Transition t) { listener.onTransitionResume(Transition.this); }
        });
        return this;
    }
}
