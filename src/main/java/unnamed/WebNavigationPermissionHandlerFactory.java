/*
 * Builds a new WebNavigationPermissionHandler on every get() call. It keeps its five inputs
 * untyped and resolves each through FactoryInputs.resolve at that moment, then casts it to the
 * type the handler expects. An input of the wrong type therefore surfaces as a ClassCastException
 * from get(), not from the constructor.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.elrefen.web.WebNavigationPermissionHandler;

/**
 * Builds a web screen's permission handler from its contacts, location, camera and phone-state
 * permission managers and the screen's fragment, each read from its input when asked.
 */
public final class WebNavigationPermissionHandlerFactory implements Provider6<WebNavigationPermissionHandler> {
    /**
     * Held as Object; its type is checked only by the matching cast in get().
     */
    public final Object contactsPermissions;
    public final Object locationPermissions;
    public final Object cameraPermissions;
    public final Object phoneStatePermissions;
    public final Object fragment;

    /**
     * Only stores the inputs; nothing is resolved or type-checked until get().
     */
    public WebNavigationPermissionHandlerFactory(Object contactsPermissions, Object locationPermissions, Object cameraPermissions, Object phoneStatePermissions, Object fragment) {
        this.contactsPermissions = contactsPermissions;
        this.locationPermissions = locationPermissions;
        this.cameraPermissions = cameraPermissions;
        this.phoneStatePermissions = phoneStatePermissions;
        this.fragment = fragment;
    }

    @Override
    public WebNavigationPermissionHandler get() {
        return new WebNavigationPermissionHandler(
                (ContactsPermissionsManager) FactoryInputs.resolve(contactsPermissions),
                (LocationPermissionsManager) FactoryInputs.resolve(locationPermissions),
                (CameraPermissionsManager) FactoryInputs.resolve(cameraPermissions),
                (PhoneStateBridgePermissionManager) FactoryInputs.resolve(phoneStatePermissions),
                (Fragment) FactoryInputs.resolve(fragment));
    }
}
