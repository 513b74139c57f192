package unnamed;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.login.network.GetSessionInfoFailedException;

/**
 * Asks the backend for the secure session of the signed-in user.
 */
public interface SecureSessionApi {
    /** The session, fetched anew from the backend when forceRefresh is set. */
    GetSecureSessionResponse getSessionInfo(boolean forceRefresh) throws GetSessionInfoFailedException;

    /** The session as the backend gives it without forcing a refresh. */
    default GetSecureSessionResponse fetchSecureSession() throws GetSessionInfoFailedException {
        return getSessionInfo(false);
    }
}
