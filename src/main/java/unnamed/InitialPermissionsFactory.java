/*
 * Creates a new InitialPermissionsRequester on each get call from the current Activity and an
 * InitialPermissionsManager.
 */
package unnamed;

import android.app.Activity;

import com.elrefen.messenger.permissions.InitialPermissionsManager;

public final class InitialPermissionsFactory implements Provider5 {
    public final Provider6<Activity> activityProvider;
    public final ConversationLoader permissionsManagerProvider;

    public InitialPermissionsFactory(Provider6 provider, ConversationLoader conversationLoader) {
        this.activityProvider = provider;
        this.permissionsManagerProvider = conversationLoader;
    }

    @Override
    public final Object get() {
        Activity activity = this.activityProvider.get();
        // The manager comes from a field typed as ConversationLoader and is cast here, so any
        // other returned type throws ClassCastException.
        InitialPermissionsManager manager = (InitialPermissionsManager) this.permissionsManagerProvider.get();
        InitialPermissionsRequester requester = new InitialPermissionsRequester(activity, manager);
        return requester;
    }
}
