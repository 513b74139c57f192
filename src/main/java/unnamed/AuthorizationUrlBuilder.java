/*
 * Appends PKCE-style code_challenge parameters, plus an optional controller id, to a base URL and
 * returns the rebuilt URL string.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorizationUrlBuilder {
    public static String buildAuthorizationUrl(String baseUrl, String codeChallenge, String userCentricsControllerId) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        // codeChallenge is appended exactly as given, and the method value is always fixed to
        // S256.
        Uri.Builder builderAppendQueryParameter = Uri.parse(baseUrl).buildUpon().appendQueryParameter("code_challenge", codeChallenge).appendQueryParameter("code_challenge_method", "S256");
        // When the id is null the parameter is left out entirely rather than sent empty.
        if (userCentricsControllerId != null) {
            builderAppendQueryParameter.appendQueryParameter("userCentricsControllerId", userCentricsControllerId);
        }
        String string = builderAppendQueryParameter.build().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
