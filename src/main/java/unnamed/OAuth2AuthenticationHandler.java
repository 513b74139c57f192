/*
 * Decides whether requests can be authenticated from stored credentials. A stored access token is
 * enough. Otherwise a stored refresh token is exchanged through the token client, and
 * handleResponse turns the reply into Ok, Denied or NetworkError while updating the store. With
 * neither token it denies access for missing credentials.
 */
package unnamed;

import ca.mimic.oauth2library.OAuthResponse;

import com.elrefen.apiclient.core.requestsender.auth.AccessDeniedReason;
import com.elrefen.commons.log.Logger;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class OAuth2AuthenticationHandler {
	public final OAuth2TokenClient client;
	public final AccountStorageFactory credentials;

	public OAuth2AuthenticationHandler(OAuth2TokenClient oAuth2TokenClient, AccountStorageFactory accountStorageFactory) {
		Intrinsics.checkNotNullParameter(oAuth2TokenClient, "client");
		Intrinsics.checkNotNullParameter(accountStorageFactory, "credentials");
		this.client = oAuth2TokenClient;
		this.credentials = accountStorageFactory;
	}

	public final AuthResult authenticate() {
		// A present access token is accepted as it is; no expiry check happens here.
		if (this.credentials.getAccessToken().isPresent()) {
			return new AuthResult.Ok();
		}
		if (this.credentials.getRefreshToken().isPresent()) {
			try {
				if (false) {
					throw (IOException) null;
				}
				OAuth2TokenClient oAuth2TokenClient = this.client;
				String name = this.credentials.getRefreshToken().get();
				Intrinsics.checkNotNullExpressionValue(name, "get(...)");
				// An IOException from the exchange is logged and reported as NetworkError, and
				// stored credentials stay untouched.
				return handleResponse(oAuth2TokenClient.refreshAccessToken2(name));
			} catch (IOException e) {
				Logger.error("Oauth2AuthenticationHandler", "Error sending oauth request: ", e);
				return new AuthResult.NetworkError();
			}
		}
		return new AuthResult.Denied(AccessDeniedReason.NO_CREDENTIALS);
	}

	public final AuthResult handleResponse(OAuthResponse response) {
		// the response body carries the tokens, so it is not logged
		Logger.debug("Oauth2AuthenticationHandler", "Oauth Response Received");
		// Success needs both a successful response and a non-null access token. The new token then
		// replaces the stored one.
		if (response.isSuccessful() && response.getAccessToken() != null) {
			AccountStorageFactory accountStorageFactory = this.credentials;
			String accessToken = response.getAccessToken();
			Intrinsics.checkNotNullExpressionValue(accessToken, "getAccessToken(...)");
			accountStorageFactory.setAccessToken(accessToken);
			if (response.getRefreshToken() != null) {
				String refreshToken = response.getRefreshToken();
				Intrinsics.checkNotNullExpressionValue(refreshToken, "getRefreshToken(...)");
				// A missing or empty refresh token in the reply keeps the stored one, so a later
				// refresh still has a token to send.
				if (refreshToken.length() > 0) {
					AccountStorageFactory accountStorageFactory2 = this.credentials;
					String refreshToken2 = response.getRefreshToken();
					Intrinsics.checkNotNullExpressionValue(refreshToken2, "getRefreshToken(...)");
					accountStorageFactory2.setRefreshToken(refreshToken2);
				}
			}
			return new AuthResult.Ok();
		} else if (response.getOAuthError() == null || response.getOAuthError().getError() == null) {
			return new AuthResult.NetworkError();
		} else {
			String error = response.getOAuthError().getError();
			Intrinsics.checkNotNullExpressionValue(error, "getError(...)");
			AccessDeniedReason authFailureReason = null;
			// Only invalid_grant and user_deactivated clear the stored credentials and deny
			// access. Any other code, for example temporarily_unavailable, becomes NetworkError
			// and keeps the credentials.
			if (error.equals("invalid_grant")) {
				authFailureReason = AccessDeniedReason.INVALID_GRANT;
			} else if (error.equals("user_deactivated")) {
				authFailureReason = AccessDeniedReason.USER_DEACTIVATED;
			}
			if (authFailureReason != null) {
				this.credentials.reset();
				return new AuthResult.Denied(authFailureReason);
			}
			return new AuthResult.NetworkError();
		}
	}
}
