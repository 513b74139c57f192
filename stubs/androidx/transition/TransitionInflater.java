// Stand-in for androidx.transition TransitionInflater (not served here): the framework's inflater.
package androidx.transition;

import android.content.Context;
import android.view.ViewGroup;

public class TransitionInflater {
    private final Context context;

    /**
     * With no from(Context) here, unlike androidx, nothing outside can make an instance.
     */
    private TransitionInflater(Context context) {
        this.context = context;
    }

    public TransitionManager inflateTransitionManager(int resource, ViewGroup sceneRoot) {
        android.transition.TransitionManager manager =
                android.transition.TransitionInflater.from(context).inflateTransitionManager(resource, sceneRoot);
        return manager == null ? null : new TransitionManager(manager);
    }
}
