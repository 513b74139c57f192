package unnamed;

import java.util.ArrayList;

/**
 * The content of an in-app message: its items, each with an image the preloader fetches ahead.
 */
public final class MessageBundle {
    public final ArrayList<MessageItem> items;

    public MessageBundle(ArrayList<MessageItem> items) {
        this.items = items;
    }
}
