/*
 * Handles an authentication failure reported for a request runner. When the runner has an error
 * handler and anonymous access is off, it logs the failure and removes the current account with a
 * logout reason that matches the failure. As a Runnable, all of this happens only when the holder
 * runs it.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ApiAuthErrorHandler implements Runnable {
	public final RetryingRequestRunner apiClient;
	public final FailureReason failureReason;

	public ApiAuthErrorHandler(RetryingRequestRunner apiClient, FailureReason failureReason) {
		this.apiClient = apiClient;
		this.failureReason = failureReason;
	}

	@Override
	public final void run() {
		SessionBroadcastReceiver broadcastReceiver;
		RetryingRequestRunner retryingRequestRunner = this.apiClient;
		FailureReason reason = this.failureReason;
		// Without an error handler nothing happens, not even the log line.
		if (retryingRequestRunner.cachedErrorHandler != null) {
			Logger.info("ApiClient", "Authentication error: " + reason);
			CachedErrorHandler cachedErrorHandler = retryingRequestRunner.cachedErrorHandler;
			if (cachedErrorHandler == null) { return; }
			Intrinsics.checkNotNullParameter(reason, "reason");
			broadcastReceiver = cachedErrorHandler.outerReceiver;
			// With anonymous access enabled, the failure is logged but the account is kept.
			if (broadcastReceiver.sessionManager.anonymousAccess.isEnabled()) {
				return;
			}
		} else { return; }
		// Dispatch relies on the enum's declaration order: ordinals 0, 1 and 2 map to deactivated
		// user, invalid credentials and a request without credentials; any other ordinal throws.
		switch (reason.ordinal()) {
		case 0:
			LogoutReason reason2 = LogoutReason.API_USER_DEACTIVATED;
			AccountRepository2 lock = broadcastReceiver.sessionManager;
			// Removal holds the session manager's monitor, so it is serialized with other code
			// synchronized on that object.
			synchronized (lock) {
				lock.removeCurrentAccount(reason2, true);
			}
			break;
		case 1:
			LogoutReason reason3 = LogoutReason.API_INVALID_CREDENTIALS;
			AccountRepository2 lock3 = broadcastReceiver.sessionManager;
			synchronized (lock3) {
				lock3.removeCurrentAccount(reason3, true);
			}
			break;
		case 2:
			LogoutReason reason4 = LogoutReason.API_AUTHENTICATED_REQUEST_WITHOUT_CREDENTIALS;
			AccountRepository2 lock2 = broadcastReceiver.sessionManager;
			synchronized (lock2) {
				lock2.removeCurrentAccount(reason4, true);
			}
			break;
		default:
			throw new UnexpectedStateException();
		}
	}
}
