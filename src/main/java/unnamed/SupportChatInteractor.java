package unnamed;

import com.elrefen.support.chat.data.SupportChatError;
import com.elrefen.support.chat.data.SupportChatState;
import com.elrefen.support.chat.data.SupportChatStateRepository;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Turns the support chat's state into the conversation state the chat screen shows: not started
 * (sending allowed unless a start is in progress) or in progress.
 */
public class SupportChatInteractor {
    public final SupportChatStateRepository repository;

    public SupportChatInteractor(SupportChatStateRepository repository) {
        this.repository = repository;
    }

    public Observable<ApiResult<SupportChatError, SupportConversationState>> mapState(SupportChatState state) {
        SupportConversationState conversationState = state.started
                ? SupportConversationState.InProgress.INSTANCE
                : new SupportConversationState.NotStarted(!state.startInProgress);
        BehaviorSubject<ApiResult<SupportChatError, SupportConversationState>> result = BehaviorSubject.create();
        result.onNext(new ApiResult.Success<>(conversationState));
        return result;
    }
}
