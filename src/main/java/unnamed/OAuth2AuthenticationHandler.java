package unnamed;

import ca.mimic.oauth2library.OAuthResponse;

import com.elrefen.commons.log.Logger;

import java.io.IOException;

/**
 * Decides authentication from stored tokens, refreshing the access token when only a refresh token
 * exists.
 */
public final class OAuth2AuthenticationHandler {
	public final OAuth2TokenClient client;
	public final AccountStorageFactory credentials;

	public OAuth2AuthenticationHandler(OAuth2TokenClient oAuth2TokenClient, AccountStorageFactory accountStorageFactory) {
		Intrinsics.checkNotNullParameter(oAuth2TokenClient, "client");
		Intrinsics.checkNotNullParameter(accountStorageFactory, "credentials");
		this.client = oAuth2TokenClient;
		this.credentials = accountStorageFactory;
	}

	public final AuthenticationResult authenticate() {
		// A stored access token counts as success without any network call.
		if (this.credentials.getAccessToken().isPresent()) {
			return new AuthenticationResult.Success();
		}
		if (this.credentials.getRefreshToken().isPresent()) {
			try {
				if (false) {
					throw (IOException) null;
				}
				OAuth2TokenClient oAuth2TokenClient = this.client;
				String name = this.credentials.getRefreshToken().get();
				Intrinsics.checkNotNullExpressionValue(name, "get(...)");
				// Only the refresh path makes a network call; an IOException becomes Error, not
				// Failure.
				return handleResponse(oAuth2TokenClient.refreshAccessToken(name));
			} catch (IOException e) {
				Logger.error("Oauth2AuthenticationHandler", "Error sending oauth request: ", e);
				return new AuthenticationResult.Error();
			}
		}
		// Neither token stored, so this is a failure, not a retryable error.
		return new AuthenticationResult.Failure(AuthFailureReason.NO_CREDENTIALS);
	}

	public final AuthenticationResult handleResponse(OAuthResponse response) {
		// the response body carries the tokens, so it is not logged
		Logger.debug("Oauth2AuthenticationHandler", "Oauth Response Received");
		if (response.isSuccessful() && response.getAccessToken() != null) {
			AccountStorageFactory accountStorageFactory = this.credentials;
			String accessToken = response.getAccessToken();
			Intrinsics.checkNotNullExpressionValue(accessToken, "getAccessToken(...)");
			accountStorageFactory.setAccessToken(accessToken);
			// A missing or empty refresh token keeps the stored one instead of clearing it.
			if (response.getRefreshToken() != null) {
				String refreshToken = response.getRefreshToken();
				Intrinsics.checkNotNullExpressionValue(refreshToken, "getRefreshToken(...)");
				if (refreshToken.length() > 0) {
					AccountStorageFactory accountStorageFactory2 = this.credentials;
					String refreshToken2 = response.getRefreshToken();
					Intrinsics.checkNotNullExpressionValue(refreshToken2, "getRefreshToken(...)");
					accountStorageFactory2.setRefreshToken(refreshToken2);
				}
			}
			return new AuthenticationResult.Success();
		} else if (response.getOAuthError() == null || response.getOAuthError().getError() == null) {
			return new AuthenticationResult.Error();
		} else {
			String error = response.getOAuthError().getError();
			Intrinsics.checkNotNullExpressionValue(error, "getError(...)");
			AuthFailureReason authFailureReason = null;
			if (error.equals("invalid_grant")) {
				authFailureReason = AuthFailureReason.INVALID_GRANT;
			} else if (error.equals("user_deactivated")) {
				authFailureReason = AuthFailureReason.USER_DEACTIVATED;
			}
			if (authFailureReason != null) {
				// Only invalid_grant and user_deactivated clear stored credentials; any other code
				// leaves them and returns Error.
				this.credentials.reset();
				return new AuthenticationResult.Failure(authFailureReason);
			}
			return new AuthenticationResult.Error();
		}
	}
}
