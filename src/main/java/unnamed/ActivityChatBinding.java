/*
 * Looks up the chat screen's chat bar, events bar row and send button once, by id under the given
 * root, and keeps them for callers. Passing 0 up means the binding observes no fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callarix.android.mimovistar.es.R;
import com.lordalin.mistica.button.ProgressButton;
import com.elrefen.messenger.shareinchat.chatbar.view.ChatBar;

/**
 * The binding of the chat screen's layout: its chat bar, events bar row and send button.
 */
public final class ActivityChatBinding extends ViewDataBinding {
    public final ChatBar chatBar;
    public final LinearLayout eventsBarLayout;
    public final ProgressButton sendButton;

    public ActivityChatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup yields null when the inflated layout has no view with that id.
        this.chatBar = root.findViewById(R.id.chat_bar);
        this.eventsBarLayout = root.findViewById(R.id.events_bar_layout);
        this.sendButton = root.findViewById(R.id.send_button);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
    }
}
