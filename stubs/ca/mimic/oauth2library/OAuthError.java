// Stand-in for oauth2library's OAuthError (not served): the error code of a refused token request.
package ca.mimic.oauth2library;

public class OAuthError {
    private final String error;

    OAuthError(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
