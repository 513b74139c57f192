// Stand-in for oauth2library's OAuthResponse (not served): a token endpoint's reply, read from its
// HTTP status and JSON body (access_token, refresh_token, or error).
package ca.mimic.oauth2library;

import org.json.JSONException;
import org.json.JSONObject;

public class OAuthResponse {
    private final boolean successful;
    private final String accessToken;
    private final String refreshToken;
    private final OAuthError oAuthError;

    public OAuthResponse(int httpCode, String body) {
        JSONObject json;
        try {
            json = new JSONObject(body == null ? "{}" : body);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        successful = httpCode >= 200 && httpCode < 300;
        accessToken = json.optString("access_token", null);
        refreshToken = json.optString("refresh_token", null);
        String error = json.optString("error", null);
        oAuthError = successful || error == null ? null : new OAuthError(error);
    }

    public boolean isSuccessful() {
        return successful;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public OAuthError getOAuthError() {
        return oAuthError;
    }
}
