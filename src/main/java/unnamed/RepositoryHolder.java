/*
 * Holds either a phone-line subscriptions repository or an in-app messages repository in one
 * Object field; both constructors reject null through Kotlin's parameter check, and readers cast
 * the field back.
 */
package unnamed;

import com.elrefen.inappmessages.domain.InAppMessagesRepository;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryHolder {
    public final Object repository;

    public RepositoryHolder(PhoneLineSubscriptionsRepository phoneLineSubscriptionsRepository) {
        Intrinsics.checkNotNullParameter(phoneLineSubscriptionsRepository, "phoneLineSubscriptionsRepository");
        this.repository = phoneLineSubscriptionsRepository;
    }

    public RepositoryHolder(InAppMessagesRepository inAppMessagesRepository) {
        Intrinsics.checkNotNullParameter(inAppMessagesRepository, "inAppMessagesRepository");
        this.repository = inAppMessagesRepository;
    }
}
