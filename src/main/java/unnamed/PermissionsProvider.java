/*
 * Builds one of three objects on each get(), chosen by kind: account state from an
 * account-preferences source, a new ProvidedService, or the set of initial permission entries. The
 * module constructor fixes kind 2 and keeps only the notification handler provider.
 */
package unnamed;

import android.os.Build;

import com.elrefen.messenger.permissions.domain.PermissionCategory;

public final class PermissionsProvider implements Provider5 {

    public final int kind;
    public final Object source;

    public PermissionsProvider(PermissionsModule module, NotificationHandlerProvider provider) {
        // Kind 2 reaches the default branch; the module argument itself is not stored.
        this.kind = 2;
        this.source = provider;
    }

    public PermissionsProvider(Object source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                AccountPreferences accountInfo = (AccountPreferences) ((NotificationTapHandler) source).get();
                return new AccountState(accountInfo, new SubjectHolder(0));
            case 1:
                ModuleHolder moduleHolder = (ModuleHolder) source;
                // getClass() only forces a null check on the source; nothing else is read from it.
                moduleHolder.getClass();
                return new ProvidedService();
            // Any kind other than 0 or 1 lands here, so the source must then be a
            // NotificationHandlerProvider or the cast fails.
            default:
                NotificationSettings notificationSettings = (NotificationSettings) ((NotificationHandlerProvider) source).get();
                // POST_NOTIFICATIONS is a runtime permission only from Android 13 (API 33), so
                // older versions get an empty set.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    return EmptyAnnotations.EMPTY;
                }
                return Formatters.singletonSet(new InitialPermissionData(PermissionType.NOTIFICATIONS, Formatters.singletonSet("android.permission.POST_NOTIFICATIONS"), Formatters.singletonSet(PermissionCategory.NOTIFICATIONS), StringIds.notifications_disclaimer_detail_title, StringIds.notifications_disclaimer_detail_description, notificationSettings));
        }
    }
}
