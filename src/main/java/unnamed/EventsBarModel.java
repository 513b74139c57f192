package unnamed;

import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;

/**
 * The events bar's model for one chat bar binding: the observable the events bar controller listens to.
 */
public class EventsBarModel {
    public final Events observable;

    public EventsBarModel(ChatBarData chatBarData) {
        this.observable = new Events(chatBarData);
    }

    public interface Source {
        EventsBarModel createModel();
    }

    /** The chat bar data the events bar shows, and the controller that listens to it. */
    public static class Events extends java.util.Observable {
        public final ChatBarData chatBarData;
        public EventsBarController listener;

        public Events(ChatBarData chatBarData) {
            this.chatBarData = chatBarData;
        }
    }
}
