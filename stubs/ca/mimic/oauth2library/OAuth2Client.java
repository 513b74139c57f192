// Stand-in for oauth2library's OAuth2Client (not served): built from client id, client secret and
// the token endpoint's URL, it asks that endpoint for a new access token with a refresh token
// (grant_type=refresh_token, client credentials as HTTP basic auth) and returns the reply; a failed
// connection is thrown unchecked.
package ca.mimic.oauth2library;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OAuth2Client {
    private final String clientId;
    private final String clientSecret;
    private final String site;
    private final OkHttpClient okHttpClient;

    OAuth2Client(Builder builder) {
        this.clientId = builder.clientId;
        this.clientSecret = builder.clientSecret;
        this.site = builder.site;
        this.okHttpClient = builder.okHttpClient != null ? builder.okHttpClient : new OkHttpClient();
    }

    public OAuthResponse refreshAccessToken(String refreshToken) {
        FormBody body = new FormBody.Builder()
                .add("grant_type", "refresh_token")
                .add("refresh_token", refreshToken)
                .build();
        Request request = new Request.Builder()
                .url(this.site)
                .header("Authorization", Credentials.basic(this.clientId, this.clientSecret))
                .post(body)
                .build();
        try (Response response = this.okHttpClient.newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            return new OAuthResponse(response.code(), responseBody != null ? responseBody.string() : null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class Builder {
        final String clientId;
        final String clientSecret;
        final String site;
        OkHttpClient okHttpClient;

        public Builder(String clientId, String clientSecret, String site) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.site = site;
        }

        public Builder okHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public OAuth2Client build() {
            return new OAuth2Client(this);
        }
    }
}
