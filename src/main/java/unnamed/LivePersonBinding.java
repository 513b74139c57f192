/*
 * Inflates the screen_live_person layout and looks up its chat host, loading view and error view
 * once in the private constructor, so callers get them as fields. inflate is the only way to build
 * one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.callarix.android.mimovistar.es.R;
import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView;

/**
 * The views of the LivePerson screen's layout: the chat's host, the loading view and the error
 * feedback.
 */
public final class LivePersonBinding {
    public final View root;
    public final FrameLayout livePersonChatHost;
    public final View loadingView;
    public final FeedbackScreenView errorView;

    private LivePersonBinding(View root) {
        this.root = root;
        this.livePersonChatHost = root.findViewById(R.id.live_person_chat_host);
        this.loadingView = root.findViewById(R.id.loading_view);
        this.errorView = root.findViewById(R.id.error_view);
    }

    public View getRoot() {
        return root;
    }

    public static LivePersonBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot() to its
        // container. An id missing from the layout leaves its field null.
        return new LivePersonBinding(inflater.inflate(R.layout.screen_live_person, null, false));
    }
}
