package unnamed;

import com.elrefen.commons.log.Logger;

/**
 * Logs that the users' data was fetched again after a username-updated event.
 */
public final class UsernameUpdateDoneCallback implements ResultCallback<Object> {
    @Override
    public void onResult(Object result) {
        Logger.d("NotifyUsernameUpdatedEvent", "Users data refreshed after username update");
    }
}
