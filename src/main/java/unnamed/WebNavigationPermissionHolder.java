/*
 * Pairs a web navigation permission handler with a navigation callback in two final fields; only
 * the handler is null-checked, so the callback may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WebNavigationPermissionHolder {

    public final NavigationCallback navigationCallback;
    public final WebNavigationPermissionHandler permissionHandler;

    public WebNavigationPermissionHolder(WebNavigationPermissionHandler webNavigationPermissionHandler, NavigationCallback navigationCallback) {
        Intrinsics.checkNotNullParameter(webNavigationPermissionHandler, "webNavigationPermissionHandler");
        this.permissionHandler = webNavigationPermissionHandler;
        this.navigationCallback = navigationCallback;
    }
}
