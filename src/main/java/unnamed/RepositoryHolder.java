/*
 * Holds either a phone-line subscriptions repository or an in-app messages repository in one field
 * of type Object. Each constructor rejects null through Checks.checkParameter.
 */
package unnamed;

import com.elrefen.inappmessages.domain.InAppMessagesRepository;

public final class RepositoryHolder {
    public final Object repository;

    public RepositoryHolder(PhoneLineSubscriptionsRepository phoneLineSubscriptionsRepository) {
        Checks.checkParameter(phoneLineSubscriptionsRepository, "phoneLineSubscriptionsRepository");
        this.repository = phoneLineSubscriptionsRepository;
    }

    public RepositoryHolder(InAppMessagesRepository inAppMessagesRepository) {
        Checks.checkParameter(inAppMessagesRepository, "inAppMessagesRepository");
        this.repository = inAppMessagesRepository;
    }
}
