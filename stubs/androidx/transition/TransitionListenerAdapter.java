// Stand-in for androidx.transition TransitionListenerAdapter (not served here).
package androidx.transition;

public class TransitionListenerAdapter implements Transition.TransitionListener {
    @Override public void onTransitionStart(Transition transition) {}

    @Override public void onTransitionEnd(Transition transition) {}

    @Override public void onTransitionCancel(Transition transition) {}

    @Override public void onTransitionPause(Transition transition) {}

    @Override public void onTransitionResume(Transition transition) {}
}
