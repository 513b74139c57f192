package unnamed;

import com.elrefen.support.chat.data.SupportChatStateRepository;

/**
 * Finishes the support conversation: asks the API to finish it, then the chat goes back to its not
 * started state.
 */
public class ConversationRepository {
    public final SupportChatStateRepository stateRepository;

    public ConversationRepository(SupportChatStateRepository stateRepository) {
        this.stateRepository = stateRepository;
    }

    public void finishConversation() {
        stateRepository.apiClient.finishSupportChatConversation();
        stateRepository.updateToNotStartedState();
    }
}
