package unnamed;

import android.content.Context;

/**
 * Where the login deep link hands the sign-in page's answer (an OpenID Connect code or error) when
 * no account is logged in: the context that starts the login loader with it.
 */
public final class OpenIdConnectRouter {
    public final Object context;

    public OpenIdConnectRouter(Context context) {
        this.context = context;
    }
}
