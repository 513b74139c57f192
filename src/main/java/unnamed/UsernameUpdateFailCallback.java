package unnamed;

import com.elrefen.commons.log.Logger;

/**
 * Logs a failed fetch of the users' data after a username-updated event.
 */
public final class UsernameUpdateFailCallback implements ResultCallback<Object> {
    public final int kind;

    public UsernameUpdateFailCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(Object failure) {
        Logger.error("NotifyUsernameUpdatedEvent", "Users data could not be refreshed after username update: " + failure);
    }
}
