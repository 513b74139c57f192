/*
 * Holds the chat screen's state: the conversation and user it was opened for, the support chat
 * presenter, and the views it talks to. setInitParams copies the ids out of the launch parameters.
 * loadChat creates a new model, hands it to the support chat presenter and publishes it through a
 * BehaviorSubject. unbind drops the view and listener references that the nested holders keep.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.Jid;
import com.elrefen.messenger.support.chat.ui.presenter.SupportChatPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

/**
 * The chat screen's presenter: the conversation it was opened for, the support chat presenter that
 * shows the conversation's states, and the source of the screen's models.
 */
public class ChatPresenter {
    public final SupportChatPresenter supportChatPresenter;
    public final Supplier<Boolean> chatEnabled;
    public final ConversationStore conversationStore = new ConversationStore();
    public final ModelRepository chatModelRepository = new ModelRepository();
    public final ConversationHandler conversationHandler = new ConversationHandler();
    public final ConversationSubscriber conversationSubscriber = new ConversationSubscriber();
    public SupportChatView supportChatView;
    public ChatView conversationView;
    public ChatInitParams initParams;
    public ConversationId conversationId;
    public Jid userJid;
    /**
     * Starts as an empty disposable, so disposing it before any subscription exists does nothing.
     */
    public Disposable modelDisposable = Disposables.empty();
    public Object session;

    public ChatPresenter(SupportChatPresenter supportChatPresenter, Supplier<Boolean> chatEnabled) {
        this.supportChatPresenter = supportChatPresenter;
        this.chatEnabled = chatEnabled;
    }

    /**
     * Calling this again replaces the conversation and user with those of the new parameters.
     */
    public void setInitParams(ChatInitParams initParams) {
        this.initParams = initParams;
        this.conversationId = initParams.conversationId;
        this.userJid = initParams.userJid;
    }

    /** Gives the screen a new model, which the support chat presenter fills in with each state. */
    public void loadChat() {
        MenuModel model = new MenuModel();
        // The support chat presenter gets the model before it is published, so observers receive
        // the same model that presenter fills in.
        supportChatPresenter.setConversationModel(model);
        // The subject keeps the latest model, so a subscriber that arrives after loadChat still
        // receives it.
        chatModelRepository.source.updates.onNext(model);
    }

    /**
     * Clears the handler's view and the subscriber's listener; the other fields keep their values.
     */
    public void unbind() {
        conversationHandler.view = null;
        conversationSubscriber.listener = Optional.ofNullable(null);
    }

    /** The conversations that were closed. */
    public static class ConversationStore {
        /**
         * A set, so closing a conversation twice keeps one entry. A conversation never added
         * reports not closed.
         */
        public final Set<ConversationId> closed = new HashSet<>();

        public boolean isClosed(ConversationId conversationId) {
            return closed.contains(conversationId);
        }
    }

    public static class ModelRepository {
        public final Source source = new Source();
    }

    public static class Source {
        public final BehaviorSubject<MenuModel> updates = BehaviorSubject.create();
    }

    public static class ConversationHandler {
        public ChatView view;
        public Object callback;
    }

    public static class ConversationSubscriber {
        public Optional<ChatPresenter> listener = Optional.ofNullable(null);
    }
}
