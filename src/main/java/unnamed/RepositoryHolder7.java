/*
 * Keeps one object, of whichever of four types the chosen constructor received, in a single Object
 * field, so readers must cast repository back to the type they expect.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryHolder7 {
    public final Object repository;

    public RepositoryHolder7(Provider2 provider2) {
        this.repository = provider2;
    }

    public RepositoryHolder7(WidgetPreferences widgetPreferences) {
        // Throws if the argument is null, naming the parameter in the message.
        Intrinsics.checkNotNullParameter(widgetPreferences, "repository");
        this.repository = widgetPreferences;
    }

    public RepositoryHolder7(MaintenanceStorageOwner maintenanceStorageOwner) {
        Intrinsics.checkNotNullParameter(maintenanceStorageOwner, "maintenanceRepository");
        this.repository = maintenanceStorageOwner;
    }

    public RepositoryHolder7(com.elrefen.inappmessages.domain.InAppMessagesRepository inAppMessageSyncer) {
        Intrinsics.checkNotNullParameter(inAppMessageSyncer, "inAppMessagesRepository");
        this.repository = inAppMessageSyncer;
    }
}
