package unnamed;

import com.elrefen.deferred.Promise;

import java.util.List;

/**
 * State for choosing e-mail addresses, including whether consent is required and whether it has
 * been given.
 */
public interface EmailSelectionStore {
    List<ResultItem> getEmails();

    void setTitle(String title);
    void setMessage(String message);
    void setConsentRequired(boolean required);
    void setConsentAccepted(boolean accepted);

    boolean isConsentRequired();
    boolean isValid();

    void addEmail(ResultItem email);

    /**
     * The load is asynchronous; its result arrives through the Promise.
     */
    Promise<List<ResultItem>, Void, Void> loadEmails();

    ValueStream<String> observeMessage();
}
