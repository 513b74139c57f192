// Stand-in for androidx.transition TransitionManager (not served here): the framework's.
package androidx.transition;

import android.view.ViewGroup;

public class TransitionManager {
    private final android.transition.TransitionManager framework;

    public TransitionManager() {
        this(new android.transition.TransitionManager());
    }

    TransitionManager(android.transition.TransitionManager framework) {
        this.framework = framework;
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot) {
        android.transition.TransitionManager.beginDelayedTransition(sceneRoot);
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        android.transition.TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }

    public void transitionTo(Scene scene) {
        framework.transitionTo(scene.framework);
    }
}
