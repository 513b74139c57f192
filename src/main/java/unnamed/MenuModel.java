package unnamed;

import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The chat screen's model: its menu entries, whether the conversation has started, the chat bar's
 * binding once a state has filled it in, and the subscriptions that live with it.
 */
public class MenuModel {
    public final List<MenuEntry> entries = new ArrayList<>();
    public boolean isStarted;
    public Set<Disposable> subscriptions = Collections.emptySet();
    public Optional<ChatBinding> chatBinding = Optional.empty();
    public final EventsBarModel.Source eventsBarSource = () -> new EventsBarModel(chatBinding.get().input);

    /** Ready once the chat bar has a binding to show. */
    public boolean isReady() {
        return chatBinding.isPresent();
    }
}
