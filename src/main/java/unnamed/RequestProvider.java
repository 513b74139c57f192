package unnamed;

import com.elrefen.assistant.data.model.AssistantConversationResponse;
import com.elrefen.assistant.data.model.AssistantRequest;
import com.elrefen.assistant.data.model.exceptions.AssistantError;
import com.elrefen.assistant.data.repository.AssistantRepository;

/**
 * The assistant presenter's view of its conversation: the last request sent and the stream of the
 * bot's answers, both from the assistant's repository.
 */
public final class RequestProvider {
    public final AssistantRepository repository;

    public RequestProvider(AssistantRepository repository) {
        this.repository = repository;
    }

    public AssistantRequest get() {
        return repository.getLastRequest();
    }

    public Observable2<ApiResult<AssistantError, AssistantConversationResponse>> responses() {
        return repository.responses();
    }
}
