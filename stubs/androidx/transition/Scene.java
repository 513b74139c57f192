// Stand-in for androidx.transition Scene (not served here): the framework scene of a layout.
package androidx.transition;

import android.content.Context;
import android.view.ViewGroup;

public class Scene {
    final android.transition.Scene framework;

    Scene(android.transition.Scene framework) {
        this.framework = framework;
    }

    public static Scene getSceneForLayout(ViewGroup sceneRoot, int layoutId, Context context) {
        return new Scene(android.transition.Scene.getSceneForLayout(sceneRoot, layoutId, context));
    }

    public void enter() {
        framework.enter();
    }
}
