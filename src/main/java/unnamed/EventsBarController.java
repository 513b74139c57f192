/*
 * Binds the chat screen's chat bar to the two presenters. attach takes the bar from the host,
 * moves both presenters' observation from any previous chat bar data onto the current model's
 * data, points the presenters at the bar's views and pushes a first change. hide only hides the
 * bar view and raises a flag, and isActive reads that flag together with the model. observable
 * must be set before attach, which reads its chat bar data.
 */
package unnamed;

import android.view.View;

import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.presenter.EventsBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.presenter.InputBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector;

import java.lang.ref.WeakReference;

/**
 * Binds the chat screen's chat bar to the events bar and input bar presenters, and both to the chat
 * bar data of the model the screen shows.
 */
public class EventsBarController {
    public final Host host;
    public final EventsBarPresenter eventsBarPresenter;
    public final InputBarPresenter inputBarPresenter;
    /**
     * Set from outside; while it is null, isActive is false and attach cannot run.
     */
    public EventsBarModel.Events observable;
    /**
     * Starts empty, so hide and setKeyboardDetector do nothing before the first attach; the weak
     * reference does not keep the view alive by itself.
     */
    public WeakReference<ChatBarView> callbackReference = new WeakReference<>(null);
    public ChatBarData chatBarData;
    /**
     * Cleared by each attach and set by hide.
     */
    public boolean isChatBarHidden;

    public EventsBarController(Host host, EventsBarPresenter eventsBarPresenter, InputBarPresenter inputBarPresenter) {
        this.host = host;
        this.eventsBarPresenter = eventsBarPresenter;
        this.inputBarPresenter = inputBarPresenter;
    }

    /** Binds the chat bar's views to the presenters and the presenters to the current chat bar data. */
    public void attach() {
        // The host must be a ChatActivity; any other host fails this cast.
        ChatBarView chatBarView = ((ChatActivity) host).chatBar;
        callbackReference = new WeakReference<>(chatBarView);
        // On a re-attach, removing the presenters from the old data first stops them from
        // observing two data sets; on the first attach there is nothing to remove.
        if (chatBarData != null) {
            chatBarData.deleteObserver(eventsBarPresenter);
            chatBarData.deleteObserver(inputBarPresenter);
        }
        chatBarData = observable.chatBarData;
        // The input view bound by an earlier attach is disposed before the new one is bound.
        InputBarPresenter.InputBarView boundView = inputBarPresenter.view.get();
        if (boundView != null) {
            boundView.dispose();
        }
        eventsBarPresenter.view = new WeakReference<>(chatBarView.getEventsBarView());
        inputBarPresenter.view = new ViewReference<>(chatBarView.getInputBarView());
        chatBarView.getInputBarView().bindPresenter(inputBarPresenter);
        chatBarData.addObserver(eventsBarPresenter);
        chatBarData.addObserver(inputBarPresenter);
        isChatBarHidden = false;
        // 16 (events bar) + 8 + 4 (input bar): both bars show the data.
        chatBarData.notifyChange(28);
    }

    /**
     * True when a model is set and hide has not run since the last attach.
     */
    public boolean isActive() {
        return observable != null && !isChatBarHidden;
    }

    /**
     * The view may already be gone, but the flag is still set, so isActive turns false either way.
     */
    public void hide() {
        ChatBarView chatBarView = callbackReference.get();
        if (chatBarView != null) {
            ((View) chatBarView).setVisibility(View.GONE);
        }
        isChatBarHidden = true;
    }

    public void setKeyboardDetector(SoftKeyboardDetector keyboardDetector) {
        ChatBarView chatBarView = callbackReference.get();
        if (chatBarView != null) {
            chatBarView.setKeyboardDetector(keyboardDetector);
        }
    }

    /** The screen that hosts the chat bar. */
    public interface Host {
    }

    public interface ChatBarView {
        void onInputReset();

        void setKeyboardDetector(SoftKeyboardDetector keyboardDetector);

        void showNotMemberText(int textId);

        void hideNotMemberText();

        void focusInput();

        EventsBarPresenter.EventsBarView getEventsBarView();

        InputBarPresenter.InputBarView getInputBarView();
    }
}
