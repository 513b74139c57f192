/*
 * Contract for a store of LoginUserInfo email entries with a title, a message, consent flags,
 * loading and validity checks, and an asynchronous loadEmails.
 */
package unnamed;

import com.elrefen.deferred.Promise;

import java.util.List;

public interface EmailSelectionStore {
    List<LoginUserInfo> getSelectedEmails();

    void setTitle(String title);
    void setMessage(String message);
    void setConsentRequired(boolean required);
    void setConsentAccepted(boolean accepted);

    boolean isLoading();
    boolean isValid();

    void addEmail(LoginUserInfo email);

    Promise<List<LoginUserInfo>, Void, Void> loadEmails();

    Optional<String> observeMessage();
}
