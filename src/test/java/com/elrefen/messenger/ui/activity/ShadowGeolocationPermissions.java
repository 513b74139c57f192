package com.elrefen.messenger.ui.activity;

import android.webkit.GeolocationPermissions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric has no web view provider to hand out the geolocation permissions store: the web
 * screens get the framework's own base store, whose clearAll keeps nothing to clear.
 */
@Implements(GeolocationPermissions.class)
public class ShadowGeolocationPermissions {
    private static final GeolocationPermissions INSTANCE = ReflectionHelpers.callConstructor(GeolocationPermissions.class);

    @Implementation
    protected static GeolocationPermissions getInstance() {
        return INSTANCE;
    }
}
