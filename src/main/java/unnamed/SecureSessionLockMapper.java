/*
 * Converts a GetSecureSessionResponse into a ByteBufferFileEncoder built from the response's
 * secure-session lock config. The show-set-PIN flag is passed first and the mandatory-feature flag
 * second. The argument must be a GetSecureSessionResponse, or the cast throws.
 */
package unnamed;

import com.elrefen.messenger.config.network.ApiSecureSessionLockConfig;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;

public final class SecureSessionLockMapper extends AbstractConverter {
    @Override
    public final Object transform(Object response) {
        GetSecureSessionResponse getSecureSessionResponse = (GetSecureSessionResponse) response;
        ApiSecureSessionLockConfig lockConfig = getSecureSessionResponse.getSecureSessionLockConfig();
        return new ByteBufferFileEncoder(
                lockConfig.getShowSetPin(),
                lockConfig.isFeatureMandatory());
    }
}
