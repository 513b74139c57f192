package unnamed

/**
 * Gives the request record that must be bootstrapped before the initial permissions are checked.
 */
class BootstrapInitialPermissions(val permissionsRepository: InitialPermissionsRequests)
