/*
 * Single-method callback handed an OAuthResponse, so a lambda can implement it.
 */
package unnamed;

import ca.mimic.oauth2library.OAuthResponse;

public interface OAuthResponseCallback {
    void onResponse(OAuthResponse response);
}
