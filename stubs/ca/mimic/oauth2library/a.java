// Stand-in for oauth2library's OAuthResponse (not served) under the short name that the token call
// returns it by.
package ca.mimic.oauth2library;

public class a extends OAuthResponse {
    public a(int httpCode, String body) {
        super(httpCode, body);
    }
}
