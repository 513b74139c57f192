/*
 * Refreshes an OAuth2 access token by building a library OAuth2Client on each call from the
 * configured base URL. Requests go through the injected OkHttpClient, and a null response is
 * rejected.
 */
package unnamed;

import ca.mimic.oauth2library.OAuth2Client;
import okhttp3.OkHttpClient;

import com.elrefen.commons.log.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class OAuth2TokenClient {

    public final OkHttpClient okHttpClient;
    public final EndpointConfig endpointConfig;

    /**
     * Both dependencies are null-checked up front, so later calls can dereference them freely.
     */
    public OAuth2TokenClient(OkHttpClient okHttpClient, EndpointConfig endpointConfig) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(endpointConfig, "endpointConfig");
        this.okHttpClient = okHttpClient;
        this.endpointConfig = endpointConfig;
    }

    public final ca.mimic.oauth2library.OAuthResponse refreshAccessToken2(String str) {
        Logger.d("Oauth2Client", "Oauth2 access token request with refresh token");
        // The base URL comes from endpointConfig at call time, and no client or token state is
        // kept between calls.
        ca.mimic.oauth2library.OAuthResponse response = new OAuth2Client.Builder("legacy", "", this.endpointConfig.baseUrl()).okHttpClient(this.okHttpClient).build().refreshAccessToken(str);
        // Throws if the library returns null, so callers never get a null response.
        Intrinsics.checkNotNullExpressionValue(response, "refreshAccessToken(...)");
        return response;
    }
}
