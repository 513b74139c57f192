package unnamed

/**
 * Gives the request record in which answered permissions are marked as already requested.
 */
class MarkPermissionsAsAlreadyRequested(val permissionsRepository: InitialPermissionsRequests)
