package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Deferred2;

/**
 * Network job from {@link AccessTokenMessageHandler}: trades the stored refresh token for a new
 * access token and resolves the deferred with it, or rejects it when there is no refresh token or
 * the server gives none.
 */
public final class RefreshTokenJob implements Runnable {
    public final int variant;
    public final TokenRefresher refresher;
    public final Deferred2 deferred;

    public RefreshTokenJob(int variant, TokenRefresher refresher, Deferred2 deferred) {
        this.variant = variant;
        this.refresher = refresher;
        this.deferred = deferred;
    }

    @Override
    public void run() {
        OAuth2AuthenticationHandler handler = refresher.authenticationHandler;
        AccountStorageFactory credentials = handler.credentials;
        if (!credentials.getRefreshToken().isPresent()) {
            deferred.reject(new IllegalStateException("No refresh token stored"));
            return;
        }
        try {
            handler.handleResponse(handler.client.refreshAccessToken2(credentials.getRefreshToken().get()));
        } catch (Exception e) {
            Logger.error("RefreshTokenJob", "Error refreshing the access token: ", e);
        }
        // Only a stored access token after the exchange counts as renewed.
        if (credentials.getAccessToken().isPresent()) {
            deferred.resolve(credentials.getAccessToken().get());
        } else {
            deferred.reject(new IllegalStateException("No access token after refresh"));
        }
    }
}
