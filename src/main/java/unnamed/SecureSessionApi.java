package unnamed;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.login.network.GetSessionInfoFailedException;

/**
 * Asks the backend for the secure session of the signed-in user.
 */
public interface SecureSessionApi {
    GetSecureSessionResponse fetchSecureSession() throws GetSessionInfoFailedException;
}
