package unnamed;

import com.elrefen.messenger.conversations.liveperson.ui.view.LivePersonActivity;

/**
 * Module that carries the LivePerson screen into its graph.
 */
public final class LivePersonActivityModule {
    public final LivePersonActivity activity;

    public LivePersonActivityModule(LivePersonActivity activity) {
        this.activity = activity;
    }
}
